/*
 * Groups collected message pairs under one date string.
 */
package com.renlator.ada.data.model

data class AICollectionListItem(
    val date: String,
    val collectMessages: List<AICollectionListItemInfo>,
)
