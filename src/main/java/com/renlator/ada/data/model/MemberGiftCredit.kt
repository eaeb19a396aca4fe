/*
 * Groups gift credit info for messages and images; either may be null.
 */
package com.renlator.ada.data.model

data class MemberGiftCredit(
    val message: CreditsInfo?,
    val image: CreditsInfo?
)
