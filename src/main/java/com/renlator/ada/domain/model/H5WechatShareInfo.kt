/*
 * Holds share title, text, image strings and target URL together as one value.
 */
package com.renlator.ada.domain.model

data class H5WechatShareInfo (
    val title: String,
    val text: String,
    val images: Array<String>,
    val url: String
)
