/*
 * Pairs an identifier with a list of feedback message strings.
 */
package com.renlator.ada.data.model

data class AdaInfoModel(
    val id: String,
    val feedbackMessages: List<String>
)
