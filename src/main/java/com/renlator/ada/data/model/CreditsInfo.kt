/*
 * Immutable holder of the remaining credit count and initial credit.
 */
package com.renlator.ada.data.model

data class CreditsInfo(
    val remainingCount: Int,
    val initialCredit: Int,
)
