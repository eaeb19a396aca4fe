/*
 * Pairs an imageId with a target platform string for sharing.
 */
package com.renlator.ada.domain.body

data class AIShareImageBody(
    val imageId: String,
    val platform: String,
)
