/*
 * Pairs a pass flag with filtered content, as a plain class without equals or copy.
 */
package com.renlator.ada.data.model

class SensitiveCheckModel(
    val isPass: Boolean,
    val filteredContent: String,
)
