/*
 * Holds one notice's title and content text with its domain-model action button and label.
 */
package com.renlator.ada.data.model

import com.renlator.ada.domain.model.ExploreNoticeActionModel
import com.renlator.ada.domain.model.ExploreNoticeLabelModel

data class NoticeListItem(
    val title: String,
    val button: ExploreNoticeActionModel,
    val content: String,
    val label: ExploreNoticeLabelModel,
)
