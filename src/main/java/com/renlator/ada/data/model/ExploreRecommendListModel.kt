/*
 * A page of RecommendHistoryModel items with nullable cursors for both directions.
 */
package com.renlator.ada.data.model

data class ExploreRecommendListModel(
    val nextCursor: Long?,
    val prevCursor: Long?,
    val hasMore: Boolean,
    val hasPrev: Boolean,
    val items: List<RecommendHistoryModel>
)
