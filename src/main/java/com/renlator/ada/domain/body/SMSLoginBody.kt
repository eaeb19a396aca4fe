/*
 * Groups five optional strings, each defaulting to null, so callers may set any subset.
 */
package com.renlator.ada.domain.body

data class SMSLoginBody(
    val countryCode: String? = null,
    val phone: String? = null,
    val code: String? = null,
    val oneclickToken: String? = null,
    val deviceId: String? = null
)
