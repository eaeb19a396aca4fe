/*
 * Tells DiffUtil how to match timeline rows. Cards match by contentId and date headers by date,
 * while contents compare with ==.
 */
package com.renlator.ada.ui.recommend

import androidx.recyclerview.widget.DiffUtil

import com.renlator.ada.domain.model.RecommendHistoryUiItem

class TimelineDiffCallback : DiffUtil.ItemCallback<RecommendHistoryUiItem>() {
    override fun areItemsTheSame(
        oldItem: RecommendHistoryUiItem,
        newItem: RecommendHistoryUiItem
    ): Boolean {
        if (oldItem is RecommendHistoryUiItem.ContentCard && newItem is RecommendHistoryUiItem.ContentCard) {
            return oldItem.data.contentId == newItem.data.contentId
        }
        if (oldItem is RecommendHistoryUiItem.DateHeader && newItem is RecommendHistoryUiItem.DateHeader) {
            return oldItem.date == newItem.date
        }
        // Items of different kinds, or any other subtype, never match, so a header replaced by a
        // card is treated as a removal plus an insertion.
        return false
    }

    override fun areContentsTheSame(
        oldItem: RecommendHistoryUiItem,
        newItem: RecommendHistoryUiItem
    ): Boolean = oldItem == newItem
}
