/*
 * Models one row of a mixed topic list, either a date header or a topic card, whose itemType tells
 * the multi-type adapter which layout to use.
 */
package com.renlator.ada.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.renlator.ada.ui.topic.AITopicsCardAdapter

data class AITopicListItem constructor(
  val time: String?,
  val id: String? = null,
  val content: String? = null,
  val awareness: List<AIAwarenessItem>? = null,
  val mainTag: String? = null,
  val mainTagColor: String? = null,
  val subTag: String? = null,
  val subTagColor: String? = null
) : MultiItemEntity {
  // entries carrying a time are date headers, the rest are topic cards
  override val itemType: Int
    get() {
      // An empty string counts like null here, so an entry with time "" is shown as a topic card,
      // not a header.
      return if (time.isNullOrEmpty()) AITopicsCardAdapter.ITEM_TYPE_TOPICS else AITopicsCardAdapter.ITEM_TYPE_TIME
    }
}
