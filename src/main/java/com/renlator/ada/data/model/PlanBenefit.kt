/*
 * A plan's benefit: credit type, quantity and expiry days, all optional.
 */
package com.renlator.ada.data.model

data class PlanBenefit(
    val creditType: String? = null,
    val qty: Int? = null,
    val expDays: Int? = null,
)
