/*
 * Hosts a one-to-one chat screen. initChat accepts only C2C chat info, places a
 * BotRoomBaseFragment in the layout and keeps it so onDestroy can detach its presenter's event
 * listener. onCreate registers a back handler, and finish is overridden for the exit animation.
 */
package com.renlator.ada.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.renlator.ada.core.util.Logger
import com.renlator.ada.ui.home.MainActivity
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdaC2CChatActivity : Hilt_AdaC2CChatActivity() {

    /**
     * Logs carry the TUIC2CChatActivity class name, not this class's name.
     */
    val TAG = TUIC2CChatActivity::class.java.simpleName
    private var chatFragment: BotRoomBaseFragment? = null

    override fun finish() {
        super.finish()
        // Runs after super.finish so the outgoing screen slides down to the bottom while the
        // revealed one stays in place.
        overridePendingTransition(com.renlator.ada.R.anim.stay, com.renlator.ada.R.anim.slide_out_bottom)
    }

    override fun initChat(chatInfo: ChatInfo) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        if (chatInfo !is C2CChatInfo) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
            return
        }
        chatFragment = BotRoomBaseFragment()
        chatFragment?.setChatInfo(chatInfo)
        // commitAllowingStateLoss keeps the replace from throwing if initChat runs after the
        // activity state has been saved.
        supportFragmentManager.beginTransaction().replace(com.tencent.qcloud.tuikit.tuichat.R.id.empty_view, chatFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy tears the activity down.
        chatFragment?.presenter?.removeC2CChatEventListener()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interceptBackIfRoot(MainActivity::class.java)
    }

    protected fun interceptBackIfRoot(targetActivity: Class<out Activity>) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When this activity is the only one in its task, going back would leave the app,
                // so MainActivity is opened instead.
                if (isTaskRoot) {
                    Logger.e("elfin","拦截返回事件 : isTaskRoot:$isTaskRoot")
                    // 启动目标Activity并清除任务栈
                    val intent = Intent(this@AdaC2CChatActivity, targetActivity).apply {
                        // Together these flags start the target in a cleared task, so no older
                        // screens remain behind it.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                    finish() // 结束当前Activity
                } else {
                    // 非根页面，执行默认返回行为
                    isEnabled = false // 禁用拦截
                    // isEnabled is set to false before redispatching, so the press goes to the
                    // next handler or the default behaviour instead of coming back into this
                    // callback.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

}
