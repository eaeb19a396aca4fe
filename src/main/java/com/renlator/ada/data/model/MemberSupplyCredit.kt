/*
 * Groups supply credit info for messages and images; both are optional.
 */
package com.renlator.ada.data.model

data class MemberSupplyCredit(
    val message: CreditsInfo?,
    val image: CreditsInfo?
)
