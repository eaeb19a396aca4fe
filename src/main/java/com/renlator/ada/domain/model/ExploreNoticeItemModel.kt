/*
 * A notice body: title and content, an optional label, and one required button.
 */
package com.renlator.ada.domain.model

data class ExploreNoticeItemModel(
    val title: String,
    val content: String,
    val label: ExploreNoticeLabelModel?,
    val button: ExploreNoticeActionModel
)
