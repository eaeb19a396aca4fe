/*
 * Display details for a plan; every field is nullable and defaults to null, so any subset may be
 * supplied.
 */
package com.renlator.ada.data.model

data class PlanAttributes(
    val currency: String? = null,
    val periodUnit: String? = null,
    // 可以省略
    val description: List<String>? = null,
    // 可以省略
    val priceDiscount: String? = null,
    val benefitFeatures: List<String>? = null,
    val unitPriceDescription: String? = null,
    val unitDiscountPriceDescription: String? = null,
)
