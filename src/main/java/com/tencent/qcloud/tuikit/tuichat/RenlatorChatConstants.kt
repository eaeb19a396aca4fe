/*
 * Shared chat constants: a numeric code and a string key used when a send fails, and business ID
 * strings that tag text and custom message kinds.
 */
package com.tencent.qcloud.tuikit.tuichat

object RenlatorChatConstants {

    const val SEND_FAIL_ERROR_CODE_C2C = 120403

    const val SEND_FAIL_ERROR_CODE_6014 = "SEND_FAIL_ERROR_CODE_6014"

    const val BUSINESS_ID_ADA_MESSAGE = "Text"

    const val BUSINESS_ID_CUSTOM_SYSTEM = "Renlator:SystemMsg"

    const val BUSINESS_ID_CUSTOM_DISCARD = "Renlator:DiscardMsg"

    const val BUSINESS_ID_CUSTOM_DIVIDER_LINE = "Renlator:DividerLine"

    const val BUSINESS_ID_CUSTOM_WEAK = "Renlator:WeakMsg"
}
