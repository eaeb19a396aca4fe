/*
 * Holds one page of AI topics, with cursors and flags for paging both forward and back.
 */
package com.renlator.ada.data.model

data class AITopicListModel(
    val nextCursor:Long?,
    val prevCursor:Long?,
    val hasMore:Boolean,
    val hasPrev:Boolean,
    val items: List<AITopicList>,
)
