/*
 * Holds three required strings plus an integer scene that defaults to 1 when omitted.
 */
package com.renlator.ada.domain.body

data class SendSMSCodeBody(
    val countryCode: String,
    val phone: String,
    val scene: Int = 1,
    val captchaVerification: String
)
