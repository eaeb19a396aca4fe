/*
 * A page of date groups, plus cursors and flags for paging both ways.
 */
package com.renlator.ada.data.model

data class AILetterListModel(
    val items: List<AILetterListItem>,
    val nextCursor: Long?,
    val prevCursor: Long?,
    val hasMore: Boolean,
    val hasPrev: Boolean
)
