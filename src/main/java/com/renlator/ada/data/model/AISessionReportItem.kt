/*
 * Holds one session report entry; only sessionTime can be reassigned after construction.
 */
package com.renlator.ada.data.model

data class AISessionReportItem constructor(
  var sessionTime: String,
  val sessionName: String,
  val summary: String,
  val encourage: String,
  val sessionId: String,
  val status: Int
)
