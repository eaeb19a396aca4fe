/*
 * Pairs two required, non-null strings: an id and a channelCode.
 */
package com.renlator.ada.domain.body

data class SubmitOrderBody(
    val id: String,
    val channelCode: String
)
