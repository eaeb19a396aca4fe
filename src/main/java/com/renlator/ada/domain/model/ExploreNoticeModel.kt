/*
 * Pairs a numeric identifier with the content of a single notice.
 */
package com.renlator.ada.domain.model

data class ExploreNoticeModel(
    val id: Long,
    val content: ExploreNoticeItemModel
)
