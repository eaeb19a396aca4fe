/*
 * Groups the letters that share one date string into a list.
 */
package com.renlator.ada.data.model

data class AILetterListItem(
    val date: String,
    val letterDetailList: List<AILetterItem>
)
