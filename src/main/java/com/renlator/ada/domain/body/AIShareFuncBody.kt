/*
 * Pairs a botId with a target platform string for sharing.
 */
package com.renlator.ada.domain.body

data class AIShareFuncBody(
    val botId: String,
    val platform: String,
)
