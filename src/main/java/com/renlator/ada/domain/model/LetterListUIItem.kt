/*
 * Rows for a letter list: date headers or cards each holding one letter item.
 */
package com.renlator.ada.domain.model

import com.renlator.ada.data.model.AILetterItem

sealed class LetterListUIItem {
    data class DateHeader(val date: String) : LetterListUIItem()
    data class ContentCard(val data: AILetterItem) : LetterListUIItem()
}
