/*
 * Resolves the text for a sound message and answers through the callback exactly once on every
 * path: onError for a missing or non-sound message, otherwise onSuccess. A status of 1 returns the
 * stored result. Otherwise the text comes from the voice_text key of the message's cloudCustomData
 * JSON, or from a fixed fallback string when that key is absent or blank.
 */
package com.tencent.qcloud.tuikit.tuichat.model

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback

class Voice2TextProvider {
    val TAG = "Voice2TextProvider"

    fun voice2textMessage(messageBean: TUIMessageBean, callback: IUIKitCallback<String>) {
        val v2TIMMessage = messageBean.v2TIMMessage
        if (v2TIMMessage == null) {
            callback.onError(TAG, 6017, "voice2text v2TIMMessage is null")
            return
        }
        if (v2TIMMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            callback.onError(TAG, 6017, "voice2text v2TIMMessage is not text type")
            return
        }

        // This branch returns voice2TextResult as already stored, and the paths below leave the
        // status unchanged.
        if (messageBean.voice2TextStatus == 1) {
            // already translated, mark the result as shown
            messageBean.voice2TextStatus = 3
            callback.onSuccess(messageBean.voice2TextResult)
            return
        }

        // 有 text 字段
        val hasTextField = try { !v2TIMMessage.cloudCustomData.isNullOrEmpty()
                && Gson().fromJson(
            v2TIMMessage.cloudCustomData,
            HashMap::class.java
        ).isNotEmpty() && (Gson().fromJson(
            v2TIMMessage.cloudCustomData,
            HashMap::class.java
        ) as Map<*,*>).containsKey("voice_text") } catch (e: Exception) { false }

        if (hasTextField) {
            val text = (Gson().fromJson(
                v2TIMMessage.cloudCustomData,
                HashMap::class.java
            ) as Map<*,*>)["voice_text"].toString()
            if (text.isNotBlank()) {
                messageBean.voice2TextResult = text
                callback.onSuccess(text)
                return
            }
        }

        // The fallback is stored on the bean, so later reads see the same string.
        messageBean.voice2TextResult = "未能识别语音内容"
        callback.onSuccess(messageBean.voice2TextResult)
    }
}
