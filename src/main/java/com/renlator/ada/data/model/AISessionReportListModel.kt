/*
 * Holds one page of dated report groups, with nullable cursors and flags for paging both ways.
 */
package com.renlator.ada.data.model

data class AISessionReportListModel(
  val items: List<AISessionReportListItem>,
  val nextCursor: Long?,
  val prevCursor: Long?,
  val hasMore: Boolean,
  val hasPrev: Boolean
)
