/*
 * Carries a payment status as a bare integer code.
 */
package com.renlator.ada.data.model

data class PayInfoModel(
    val status: Int,
)
