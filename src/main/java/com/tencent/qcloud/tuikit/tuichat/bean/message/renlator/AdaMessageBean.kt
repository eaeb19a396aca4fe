/*
 * Reads a custom message's raw payload as a JSON object and keeps its text value, while giving an
 * empty summary string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

import android.util.Log
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import org.json.JSONObject

class AdaMessageBean : TUIMessageBean() {
    var text = ""

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // The message must be non-null, since the !! throws otherwise; the bytes are decoded with
        // the platform default charset.
        val data = String(v2TIMMessage!!.customElem.data)
        TUIChatLog.d("AdaMessageBean", "data = $data")
            try {
                val jsonObject = JSONObject(data)
                // A missing text key gives an empty string. Malformed or empty JSON is caught and
                // logged, and text keeps its previous value.
                text = jsonObject.optString("text")
            } catch (e: Exception) {
                Log.e("AdaMessageBean", "数据解析异常")
            }
    }

    override fun onGetDisplayString(): String {
        return ""
    }
}
