/*
 * Dialog text bundle: only type is required; other fields default to empty strings.
 */
package com.renlator.ada.domain.model

data class BuyDialogModel(
    val type: String,
    val title: String? = "",
    val content: String? = "",
    val button: String? = "",
    val link: String? = ""
)
