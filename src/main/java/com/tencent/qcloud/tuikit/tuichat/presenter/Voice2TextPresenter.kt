/*
 * Starts a voice-to-text conversion for a message and reports it as TUICore events under
 * eventKeyVoice2TextEvent and eventSubKeyVoice2TextChanged, each carrying the message bean and a
 * dataChangeType. Success posts type 11; failure logs, shows a toast and posts type 4. The
 * provider answers synchronously, so the callback's event is posted before the type-4 event at the
 * end of the call.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter

import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.model.Voice2TextProvider
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class Voice2TextPresenter {
    val TAG = "Voice2TextPresenter"
    /**
     * Created on first use and reused for every later conversion.
     */
    val provider: Voice2TextProvider by lazy { Voice2TextProvider() }

    fun voice2textMessage(messageBean: TUIMessageBean) {
        provider.voice2textMessage(messageBean, object : IUIKitCallback<String>() {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                TUIChatLog.d(TAG, "voice2textMessage success:" + data)
                val param: MutableMap<String, Any> = HashMap()
                param["messageBean"] = messageBean
                param["dataChangeType"] = 11
                TUICore.notifyEvent("eventKeyVoice2TextEvent", "eventSubKeyVoice2TextChanged", param)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                TUIChatLog.e(TAG, "voice2textMessage failed code:" + errCode + ", msg:" + errMsg)
                // The toast text comes from the app context held by TUIChatService, not from any
                // Activity.
                ToastUtil.toastShortMessage(TUIChatService.getAppContext().getString(R.string.voice_2_text_translation_fail))
                val param: MutableMap<String, Any> = HashMap()
                param["messageBean"] = messageBean
                param["dataChangeType"] = 4
                TUICore.notifyEvent("eventKeyVoice2TextEvent", "eventSubKeyVoice2TextChanged", param)
            }
        })
        // Posted on every call, after whichever event the callback posted.
        val param: MutableMap<String, Any> = HashMap()
        param["messageBean"] = messageBean
        param["dataChangeType"] = 4
        TUICore.notifyEvent("eventKeyVoice2TextEvent", "eventSubKeyVoice2TextChanged", param)
    }
}
