/*
 * Tells the list diff which rows are the same entry and whether a row changed: cards match by
 * data.id, headers by date, and a card never matches a header.
 */
package com.renlator.ada.ui.collection

import androidx.recyclerview.widget.DiffUtil
import com.renlator.ada.domain.model.CollectionListUIItem

class CollectionListDiffCallback : DiffUtil.ItemCallback<CollectionListUIItem>() {

    override fun areItemsTheSame(oldItem: CollectionListUIItem, newItem: CollectionListUIItem): Boolean {
        return when {
            oldItem is CollectionListUIItem.ContentCard && newItem is CollectionListUIItem.ContentCard ->
                oldItem.data.id == newItem.data.id

            oldItem is CollectionListUIItem.DateHeader && newItem is CollectionListUIItem.DateHeader ->
                oldItem.date == newItem.date

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: CollectionListUIItem, newItem: CollectionListUIItem): Boolean {
        // Uses equals on the whole item, so any difference that equals detects causes a rebind.
        return oldItem == newItem
    }
}
