/*
 * Holds a required member name, plus a nullable SKU name and subscription day.
 */
package com.renlator.ada.data.model

data class MemberSubscriptionInfo(
    val memberName: String,
    val skuName: String?,
    val subscriptionDay: Long?
)
