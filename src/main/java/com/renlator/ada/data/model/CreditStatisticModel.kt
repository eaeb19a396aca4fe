/*
 * Gathers credit and subscription figures, where any part may be null, and the total reuses the
 * subscription credit type.
 */
package com.renlator.ada.data.model

data class CreditStatisticModel(
    val totalCredit: MemberSubscriptionCredit?,
    val subscriptionInfo: MemberSubscriptionInfo?,
    val subscriptionCredit: MemberSubscriptionCredit?,
    val giftCredit: MemberGiftCredit?,
    val supplyCredit: MemberSupplyCredit?
)
