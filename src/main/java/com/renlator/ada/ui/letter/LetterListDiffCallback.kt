/*
 * Decides how the list differ pairs rows: cards match by data id, headers by date text, and a card
 * never matches a header. Contents count as unchanged only when oldItem == newItem holds.
 */
package com.renlator.ada.ui.letter

import androidx.recyclerview.widget.DiffUtil

import com.renlator.ada.domain.model.LetterListUIItem

class LetterListDiffCallback : DiffUtil.ItemCallback<LetterListUIItem>() {

    override fun areItemsTheSame(oldItem: LetterListUIItem, newItem: LetterListUIItem): Boolean {
        return when {
            oldItem is LetterListUIItem.ContentCard && newItem is LetterListUIItem.ContentCard -> oldItem.data.id == newItem.data.id
            oldItem is LetterListUIItem.DateHeader && newItem is LetterListUIItem.DateHeader -> oldItem.date == newItem.date
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: LetterListUIItem, newItem: LetterListUIItem): Boolean {
        return oldItem == newItem
    }
}
