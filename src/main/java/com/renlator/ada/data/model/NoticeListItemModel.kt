/*
 * Wraps notice content with its id, type, interaction and viewed flags, and timestamp.
 */
package com.renlator.ada.data.model

data class NoticeListItemModel(
    val id: Long,
    val type: String,
    val hasInteracted: Boolean,
    val viewed: Boolean,
    val createdAt: Long,
    val content: NoticeListItem
)
