/*
 * Carries one nullable flag defaulting to null, which stays distinct from false.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep

@Keep
data class SubscriptionExtInfo(
    val isSubscription: Boolean? = null
)
