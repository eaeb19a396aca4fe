/*
 * Decodes a custom system message payload from its body envelope into systemMessage, which holds a
 * logo, title texts, alignment and button data. onProcessMessage fills that field, and
 * onGetDisplayString derives a one-line summary from it. An empty payload is skipped and a parse
 * failure is logged, and both leave systemMessage unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

/**
 * 自定义消息
 */
class RenlatorSystemMessageBean : TUIMessageBean() {

    var systemMessage: RenlatorSystemMessage? = null

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // The !! throws on a null message; the bytes are decoded with the platform default
        // charset.
        val data = String(v2TIMMessage!!.customElem.data)
        TUIChatLog.d("RenlatorSystemMessageBean", "data = $data")
        if (!TextUtils.isEmpty(data)) {
            try {
                val responseBody = Gson().fromJson<BaseRenlatorMsgData<RenlatorSystemMessage>>(data, object :
                    TypeToken<BaseRenlatorMsgData<RenlatorSystemMessage>>() {}.type
                )
                systemMessage = responseBody?.body
            } catch (e: Exception) {
                TUIChatLog.e("RenlatorSystemMessageBean", "exception e = $e")
            }
        }

    }

    override fun onGetDisplayString(): String {
        // Returns the first non-null of title, subTitle and content, else "...". Example: title
        // null and subTitle "Notice" give "Notice". An empty title "" is not null, so it is
        // returned as is.
        return systemMessage?.title ?:systemMessage?.subTitle?: systemMessage?.content ?: "..."
    }

    /**
     * seq: Int,                 //消息序列号
     * logo: object {            //系统消息logo
     * mobile: String(Url)  //image
     * },
     * title: String?,           //标题
     * subTitle: String?,        //子标题
     * content: String?,         //内容
     * contentAlign: String?,    //内容对齐方式
     * mainButton:         //主按钮,系统消息点击事件
     * {
     *  name: String,   //按钮名称
     *  uri: String,    //链接地址
     * },
     * bottomButton: Object,      //底部按钮
     * subButtonGroup: Array
     */
    data class RenlatorSystemMessage(
        val seq: Int,
        val logo: RenlatorSystemMessageLogo?,
        val title: String?,
        val subTitle: String?,
        val content:String?,
        val contentAlign: String?,
        val mainButton: RenlatorSystemMessageButtonData?,
        val bottomButton: RenlatorSystemMessageButtonData?,
        val subButtonGroup: List<RenlatorSystemMessageButtonData>?

    )

    /**
     * Only the mobile image URL is read from the logo object.
     */
    data class RenlatorSystemMessageLogo(
        val mobile: String?
    )

}
