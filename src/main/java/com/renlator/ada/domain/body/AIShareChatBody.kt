/*
 * Pairs a messageCollectId with a target platform string for sharing.
 */
package com.renlator.ada.domain.body

data class AIShareChatBody(
    val messageCollectId: Long,
    val platform: String,
)
