/*
 * Like or dislike on a message; feedback list defaults to null.
 */
package com.renlator.ada.domain.body

data class MessageFeedbackBody(
    val msgId: String,
    val botId: String,
    val isLike: Boolean,
    val feedback: List<String>? = null,
)
