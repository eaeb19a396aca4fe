/*
 * One page of dated collections, with cursors and flags for paging in both directions.
 */
package com.renlator.ada.data.model

data class AICollectionListModel(
    val items: List<AICollectionListItem>,
    val nextCursor: Long?,
    val prevCursor: Long?,
    val hasMore: Boolean,
    val hasPrev: Boolean
)
