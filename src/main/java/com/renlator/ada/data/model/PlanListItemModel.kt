/*
 * Holds one purchasable plan entry with its prices, renewal and grouping fields, and nested
 * benefits, promotions and labels.
 */
package com.renlator.ada.data.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields.
 */
data class PlanListItemModel(
    val id: Long? = null,
    val spuId: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val category: String? = null,
    val type: String? = null,
    val originalPrice: Float? = null,
    val payPrice: Float? = null,
    val promotionPrice: Float? = null,
    val sort: Int? = null,
    val periodType: String? = null,
    val renewalFlag: Boolean? = null,
    val skuGroupId: Long? = null,
    val skuGroupLevel: Int? = null,
    val benefits: List<PlanBenefit>? = null,
    val attributes: PlanAttributes? = null,
    val subscriptionExtInfo: SubscriptionExtInfo? = null,
    val promotions: List<PlanPromotion>? = null,
    val labels: List<PlanLabel>? = null,
)
