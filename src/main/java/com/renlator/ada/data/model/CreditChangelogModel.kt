/*
 * Holds one page of credit change entries with paging cursors, where the item list itself may be
 * null.
 */
package com.renlator.ada.data.model

data class CreditChangelogModel(
   val nextCursor:Long?,
   val prevCursor:Long?,
   val hasMore:Boolean,
   val hasPrev:Boolean,
   val items: List<CreditsChangeItem>?
)
