/*
 * Converts IM SDK conversations into the app's conversation bean and builds SDK conversation ID
 * strings. toRenlator copies ids, unread count and last-message fields, while getRealDraft unwraps
 * a JSON-encoded draft.
 */
package com.renlator.ada.im.bean

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

/**
 * Summary and displayTime keep their defaults; the lastMessage fields become null when the
 * conversation has no last message.
 */
fun V2TIMConversation.toRenlator(): RenlatorConversation {
    return RenlatorConversation(
        conversationID,
        groupID,
        userID,
        unreadCount,
        lastMessageId = lastMessage?.msgID,
        lastMessageTime = lastMessage?.timestamp,
        orderKey = orderKey
    )
}

// The draft is stored as JSON; its text lives in the "content" field.
fun V2TIMConversation.getRealDraft(): String? {
    var content: String? = draftText
    if (TextUtils.isEmpty(content)) {
        return ""
    }
    val gson = Gson()
    try {
        // Invalid JSON leaves the raw draft text as the result; a JSON object without "content"
        // yields null.
        val map: HashMap<*, *>? = gson.fromJson(content, HashMap::class.java)
        if (null != map) {
            content = map["content"] as String?
        }
    } catch (e: JsonSyntaxException) {
        TUIChatLog.e("RenlatorConversation.getDraft", " getCustomJsonMap error ")
    }
    Log.e("imdebug" , "check real content: $content")
    return content
}

/**
 * For example, "123" becomes "group_123".
 */
fun String.groupIdToConversationID(): String {
    return String.format("group_%s", this)
}

fun String.chatIdToConversationID(): String {
    return String.format("c2c_%s", this)
}
