/*
 * Tells DiffUtil how to match and compare NoticeListItemModel rows.
 */
package com.renlator.ada.ui.notice

import androidx.recyclerview.widget.DiffUtil

import com.renlator.ada.data.model.NoticeListItemModel

class NoticeListDiffCallback : DiffUtil.ItemCallback<NoticeListItemModel>() {

    override fun areItemsTheSame(oldItem: NoticeListItemModel, newItem: NoticeListItemModel): Boolean {
        // Rows match by id alone, so an edited notice keeps its position rather than being removed
        // and reinserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NoticeListItemModel, newItem: NoticeListItemModel): Boolean {
        // Asked only for items with matching ids; if equals() fails, DiffUtil rebinds that row.
        return oldItem == newItem
    }
}
