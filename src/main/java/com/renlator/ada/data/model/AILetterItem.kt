/*
 * Holds one letter's numeric id and its text content.
 */
package com.renlator.ada.data.model

data class AILetterItem(
    val id: Long,
    val content: String,
)
