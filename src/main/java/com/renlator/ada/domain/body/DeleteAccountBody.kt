/*
 * Holds a reason and verifyCode for an account-deletion request.
 */
package com.renlator.ada.domain.body

data class DeleteAccountBody(
    val reason: String,
    val verifyCode: String,
)
