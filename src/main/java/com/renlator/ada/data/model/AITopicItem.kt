package com.renlator.ada.data.model

//single topic
data class AITopicItem constructor(
  val id: String,
  val content: String,
  val awareness: List<AIAwarenessItem>?,
  val mainTag: String?,
  val mainTagColor: String?,
  val subTag: String?,
  val subTagColor: String?
)
