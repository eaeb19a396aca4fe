/*
 * Holds status, failure message, explanation, plain and watermarked image strings, and a credit
 * count.
 */
package com.renlator.ada.data.model

data class AISessionImage(
    val status: Int,
    val failMsg: String,
    val imageExplain: String,
    val watermarkImage: String,
    val image:String,
    val imageCredit: Int,
)
