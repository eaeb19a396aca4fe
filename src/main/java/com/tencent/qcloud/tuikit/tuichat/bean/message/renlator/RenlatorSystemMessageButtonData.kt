/*
 * Name and link of a button in a system message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

data class RenlatorSystemMessageButtonData(
    val name: String?,
    val uri: String?
)
