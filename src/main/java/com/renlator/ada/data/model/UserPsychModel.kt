/*
 * Pairs a required question with an answer that may be null.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep

@Keep
data class UserPsychModel(
    val question: String,
    val answer: String?,
)
