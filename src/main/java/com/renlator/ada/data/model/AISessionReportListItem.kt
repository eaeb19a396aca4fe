/*
 * Groups the session report entries that share one date string.
 */
package com.renlator.ada.data.model

data class AISessionReportListItem constructor(
  val date: String,
  val sessionReportDetailList: List<AISessionReportItem>
)
