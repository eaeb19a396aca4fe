/*
 * Message bean that reads nothing from the message and always shows an empty summary string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

/**
 * 自定义消息
 */
class RenlatorDiscardMessageBean : TUIMessageBean() {
    /**
     * The payload is ignored entirely.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {

    }

    override fun onGetDisplayString(): String {
        return ""
    }

}
