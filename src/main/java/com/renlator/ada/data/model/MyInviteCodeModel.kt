/*
 * Holds a required invite code together with a nullable bind code.
 */
package com.renlator.ada.data.model

data class MyInviteCodeModel(
    val inviteCode: String,
    val bindCode: String?,
)
