/*
 * Holds an integer status plus display mode and content strings, all non-null.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep

@Keep
data class SubmitOrderResultModel(
    val status: Int,
    val displayMode: String,
    val displayContent: String,
)
