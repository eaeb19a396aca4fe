/*
 * Describes one credit change record: its time, type strings, amount and the balance before and
 * after.
 */
package com.renlator.ada.data.model

data class CreditsChangeItem(
    val id: Long,
    val createTime: Long,
    val changeType: String,
    val changeSubType: String,
    val creditType: Int,
    val sourceCommonType: String,
    val expireTime: Long?,
    val description: String,
    val credit: Int,
    val beforeBalance: Int,
    val afterBalance: Int
)
