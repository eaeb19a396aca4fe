/*
 * Decodes a custom message's payload, a body envelope carrying a sequence number and end time,
 * into systemMessage, and reports a fixed summary text. Parsing is skipped for an empty payload,
 * and a malformed payload is logged. In both cases systemMessage keeps its current value, which is
 * null by default.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class RenlatorDividerLineMessageBean : TUIMessageBean() {

    var systemMessage: RenlatorDividerLineMessage? = null

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = String(v2TIMMessage!!.customElem.data)
        TUIChatLog.d("RenlatorDividerLineMessageBean", "data = $data")
        if (!TextUtils.isEmpty(data)) {
            try {
                // The anonymous TypeToken keeps the generic body type, so Gson builds a
                // RenlatorDividerLineMessage rather than a map.
                val responseBody = Gson().fromJson<BaseRenlatorMsgData<RenlatorDividerLineMessage>>(data, object :
                    TypeToken<BaseRenlatorMsgData<RenlatorDividerLineMessage>>() {}.type
                )
                systemMessage = responseBody?.body
            } catch (e: Exception) {
                TUIChatLog.e("RenlatorDividerLineMessageBean", "exception e = $e")
            }
        }

    }

    /**
     * The summary is constant and does not depend on the parsed data.
     */
    override fun onGetDisplayString(): String {
        return "会话已结束"
    }

    /**
     * Gson fills these fields by name from the body object.
     */
    data class RenlatorDividerLineMessage(
        val seq: Int,
        val endTime: Long
    )
}
