/*
 * Hosts a guest-mode chat screen. It mirrors the member chat activity, but it uses a
 * BotGuestRoomFragment and reads StorageManager. On the first guest start it also shows a start
 * dialog with the trial message count.
 */
package com.renlator.ada.ui.chat

import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.widget.dialog.GuestModeStartDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AdaGuestChatActivity : Hilt_AdaGuestChatActivity() {

    val TAG = TUIC2CChatActivity::class.java.simpleName
    private var chatFragment: BotGuestRoomFragment? = null

    @Inject
    lateinit var storageManager: StorageManager
    override fun initChat(chatInfo: ChatInfo) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        if (chatInfo !is C2CChatInfo) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
            return
        }
        chatFragment = BotGuestRoomFragment()
        chatFragment?.setChatInfo(chatInfo)
        supportFragmentManager.beginTransaction().replace(com.tencent.qcloud.tuikit.tuichat.R.id.empty_view, chatFragment!!)
            .commitAllowingStateLoss()
        // The dialog is only shown when the stored first-start flag is still true.
        if (storageManager.isFirstStartGuest) {
            if (supportFragmentManager.findFragmentByTag("StartExperienceConfirmDialog") != null) {
                // If a fragment with this tag is already showing, initChat returns without
                // clearing the flag.
                return
            } else {
                // The trial count falls back to 30 when adaConfig or its value is null. After the
                // dialog is shown, the flag is cleared so later visits skip it.
                GuestModeStartDialog(storageManager.adaConfig?.guestUserTrialMessageCount ?: 30).show(supportFragmentManager, "")
                storageManager.isFirstStartGuest = false
            }
        }
    }

    override fun onDestroy() {
        chatFragment?.presenter?.removeC2CChatEventListener()
        super.onDestroy()
    }
}
