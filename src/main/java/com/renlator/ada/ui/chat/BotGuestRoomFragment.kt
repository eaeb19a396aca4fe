/*
 * Runs the guest-mode bot chat screen, where the user's remaining trial credits decide whether the
 * text input or a login prompt is shown. When the view is created, it subscribes to C2C chat
 * events and to TUICore user-info notifications, reads the logged-in user's Credits from their
 * profile, and requests the experience config. Both the profile read and the notifications feed
 * updateUserCredits. Replies from the chat peer hide the input bar until a streamed text or voice
 * reply has finished. The back icon logs out, and so does confirming the login prompt.
 */
package com.renlator.ada.ui.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.LoginManagerUtils
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.im.util.ParseUtils
import com.renlator.ada.widget.dialog.GuestModeLoginConfirmDialog
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.StreamTextMessageBean
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurView
import javax.inject.Inject

@AndroidEntryPoint
class BotGuestRoomFragment : Hilt_BotGuestRoomFragment(), ITUINotification {
    /**
     * Used only for the profile-lookup error log; the listener and notification logs use "bot"
     * instead.
     */
    private val TAG = "BotRoomBaseFragment"

    @Inject
    lateinit var iRouterService: IRouterService

    @Inject
    lateinit var loginManagerUtils: LoginManagerUtils


    override fun initView() {
        super.initView()
        chatView.inputLayout.showVoiceInput()
        // Reserves 50dp above and 65dp below the message list, converted to pixels.
        chatView.getmMessageRecyclerView().setPadding(0, ScreenUtil.dip2px(50F), 0, ScreenUtil.dip2px(65F))
        chatView.getmMessageRecyclerView().setGuestMode(true)

        // The back arrow does not just close the screen; it logs the guest out through
        // loginManagerUtils.
        titleBar.setOnLeftClickListener {
            loginManagerUtils.performLogout("back icon")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removeC2CChatEventListener in onDestroyView, so a recreated view never holds
        // two listeners.
        TUIChatService.getInstance().addC2CChatEventListener(chatEventListener)
        initUserStatus()
        // The dialog in updateUserCredits reads the result through configInfo.value, which is
        // whatever has loaded by the time the prompt is tapped.
        mAiBotViewModel.getAdaExperienceConfig()
    }

    private fun initUserStatus() {
        // The key and subKey must match both the unRegisterEvent call and the filter in
        // onNotifyEvent.
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserInfoUpdated", this)

        // Only the logged-in user is requested, so the first profile in the result is theirs.
        V2TIMManager.getInstance().getUsersInfo(arrayListOf(V2TIMManager.getInstance().loginUser), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(t: List<V2TIMUserFullInfo>?) {
                updateUI(t?.first())
            }

            override fun onError(code: Int, desc: String) {
                Logger.e(TAG, "获取个人资料失败$desc")
            }
        })
    }

    private fun updateUI(data: V2TIMUserFullInfo?) {
        data?.apply {
            // Custom profile fields are byte arrays; Credits is turned into a String and parsed,
            // and a missing key counts as zero credits. A null profile changes nothing.
            if (customInfo.containsKey("Credits")) {
                val creditsStr = String(customInfo["Credits"]!!)
                updateUserCredits(ParseUtils.getChatCredits(creditsStr))
            } else {
                updateUserCredits(0)
            }
        }

    }

    private fun unInitUserStatus() {
        TUICore.unRegisterEvent("eventLoginStateChanged", "eventSubKeyUserInfoUpdated", this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TUIChatService.getInstance().removeC2CChatEventListener(chatEventListener)
        unInitUserStatus()
        mTvLaunchChat = null
    }

    override fun onNotifyEvent(key: String?, subKey: String?, param: MutableMap<String, Any>?) {
        Logger.e("bot", "onNotifyEvent")
        if ("eventLoginStateChanged" == key && "eventSubKeyUserInfoUpdated" == subKey) {
            // A null param passes null into getChatCredits, so the parser decides the credits for
            // that case.
            updateUserCredits(ParseUtils.getChatCredits(param?.get("Credits") as String?))
        }
    }

    /**
     * No trial messages left (zero or a missing "Credits" key) swaps the text input for the login
     * prompt; any other value restores the input.
     */
    override fun updateUserCredits(credits: Int) {
        if (credits == 0) {
            chatView.inputLayout.visibility = View.GONE
            // The null check builds the prompt once per view, so repeated zero updates do not add
            // duplicate children. onDestroyView resets the field so a recreated view inflates its
            // own copy.
            if (mTvLaunchChat == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_chat_credits_empty, null, false)
                // The cast requires the root of layout_chat_credits_empty to be a BlurView.
                mTvLaunchChat = view as BlurView
                chatView.bottomCustomLayout.addView(view)
                chatView.bottomCustomLayout.visibility = View.VISIBLE
                mTvLaunchChat?.clickWithTrigger {
                    GuestModeLoginConfirmDialog(mAiBotViewModel.configInfo.value) {
                        loginManagerUtils.performLogout("游客登录")
                    }.show(childFragmentManager, "")
                }
            }
            mTvLaunchChat?.visibility = View.VISIBLE
        } else {
            mTvLaunchChat?.visibility = View.GONE
            chatView.inputLayout.visibility = View.VISIBLE
        }
    }

    private val chatEventListener = object : C2CChatEventListener() {
        override fun onRecvNewMessage(message: TUIMessageBean) {
            // Only messages whose sender is the current chat's id affect the input bar, so the
            // user's own messages are ignored.
            if (chatInfo != null && TextUtils.equals(message.sender, chatInfo?.id)) {
                Logger.e("bot", "onRecvNewMessage")
                checkMessageStatus(message)
            }
        }

        // Streamed replies are re-checked on every modification, so the bar returns once the final
        // update marks the output finished.
        override fun onRecvMessageModified(messageBean: TUIMessageBean) {
            Logger.e("bot", "onRecvMessageModified")
            if (chatInfo != null && TextUtils.equals(messageBean.sender, chatInfo?.id)) {
                checkMessageStatus(messageBean)
            }
        }

        override fun addMessage(messageBean: TUIMessageBean, chatId: String) {
            Logger.e("bot", "addMessage")
        }

        override fun onMessageChanged(messageBean: TUIMessageBean, dataChangeType: Int) {
            Logger.e("bot", "onMessageChanged")
        }

    }

    private fun checkMessageStatus(message: TUIMessageBean) {
        // Other message types leave the input bar as it is.
        if (message is StreamTextMessageBean) {
            refreshLoadingStatus(message.isOutFinish)
        } else if (message is SoundMessageBean) {
            refreshLoadingStatus(!message.isLoading)
        }
    }

    private fun refreshLoadingStatus(isFinish: Boolean) {
        Logger.i("bot", "内容输出完成：${isFinish}")
        // 打字机效果正在回答中，禁用发送按钮进行发送消息
        if (isFinish) {
            // The value passed is the inverse of isFinish.
            chatView.inputLayout.showHideInputViewBar(false)
        } else {
            chatView.inputLayout.showHideInputViewBar(true)
        }
    }

    /**
     * Null means the prompt has not been inflated for the current view yet.
     */
    private var mTvLaunchChat: BlurView? = null

}
