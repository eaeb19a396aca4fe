/*
 * Holds three optional fields, a String nickname, a Long birthday and an Int sex, each defaulting
 * to null.
 */
package com.renlator.ada.domain.body

data class SubmitUserInfoBody(
    val nickname: String? = null,
    val birthday: Long? = null,
    val sex: Int? = null
)
