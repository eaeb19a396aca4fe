/*
 * One page of notices, with cursors and flags for paging both directions; items may be null.
 */
package com.renlator.ada.data.model

data class NoticeListModel(
    val nextCursor: Long?,
    val prevCursor: Long?,
    val hasMore: Boolean,
    val hasPrev: Boolean,
    val items: List<NoticeListItemModel>?,
)
