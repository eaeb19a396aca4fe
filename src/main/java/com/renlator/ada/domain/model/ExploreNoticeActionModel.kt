/*
 * A notice button's text, with an optional toast and action string.
 */
package com.renlator.ada.domain.model

data class ExploreNoticeActionModel(
    val text: String,
    val toast: String?,
    val action: String?
)
