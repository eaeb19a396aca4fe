/*
 * Rows for a collection list: either a date header string or a card wrapping one collection item,
 * sealed so when checks are exhaustive.
 */
package com.renlator.ada.domain.model

import com.renlator.ada.data.model.AICollectionListItemInfo

sealed class CollectionListUIItem {
    data class DateHeader(val date: String) : CollectionListUIItem()
    data class ContentCard(val data: AICollectionListItemInfo) : CollectionListUIItem()
}
