/*
 * Describes one promotion attached to a plan, priced as an integer.
 */
package com.renlator.ada.data.model

data class PlanPromotion(
    val promotionName: String? = null,
    val promotionDescription: String? = null,
    val promotionPrice: Int? = null,
)
