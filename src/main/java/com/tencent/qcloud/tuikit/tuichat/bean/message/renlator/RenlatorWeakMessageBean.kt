/*
 * Decodes a custom message's body envelope into a sequence number and text content, and uses that
 * content as the message summary. An empty payload skips parsing, and a malformed one is logged.
 * Either way weakMessage keeps its current value, which is null by default.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class RenlatorWeakMessageBean : TUIMessageBean() {

    var weakMessage: RenlatorWeakMessage? = null

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = String(v2TIMMessage!!.customElem.data)
        TUIChatLog.d("RenlatorWeakMessageBean", "data = $data")
        if (!TextUtils.isEmpty(data)) {
            try {
                // The anonymous TypeToken keeps the generic body type, so Gson builds a
                // RenlatorWeakMessage rather than a map.
                val responseBody = Gson().fromJson<BaseRenlatorMsgData<RenlatorWeakMessage>>(data, object :
                    TypeToken<BaseRenlatorMsgData<RenlatorWeakMessage>>() {}.type
                )
                weakMessage = responseBody?.body
            } catch (e: Exception) {
                TUIChatLog.e("RenlatorWeakMessageBean", "exception e = $e")
            }
        }

    }

    override fun onGetDisplayString(): String {
        // Falls back to "..." when nothing was parsed or content is absent. An empty content
        // string is shown as empty, not as "...".
        return weakMessage?.content ?: "..."
    }

    /**
     * seq: Int,             //消息序列号
     * content: String,      //文本内容
     */
    data class RenlatorWeakMessage(
        val seq: Int,
        val content: String?
    )
}
