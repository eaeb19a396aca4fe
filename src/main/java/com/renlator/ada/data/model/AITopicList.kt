/*
 * Groups topic list entries under one date string.
 */
package com.renlator.ada.data.model

data class AITopicList constructor(
  val date: String,
  val topics: List<AITopicListItem>
)
