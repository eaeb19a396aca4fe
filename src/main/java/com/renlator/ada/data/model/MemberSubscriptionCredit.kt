/*
 * Groups subscription credit info for messages and images, each one nullable.
 */
package com.renlator.ada.data.model

data class MemberSubscriptionCredit(
    val message: CreditsInfo?,
    val image: CreditsInfo?
)
