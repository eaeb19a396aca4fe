/*
 * Bundles a boolean result with a topic id, a like flag and a list position.
 */
package com.renlator.ada.data.model

data class AITopicChangeResult(
  val result: Boolean,
  val id: String,
  val like: Boolean,
  val position: Int
)
