/*
 * Label text for a notice, with optional color and background strings.
 */
package com.renlator.ada.domain.model

data class ExploreNoticeLabelModel(
    val text: String,
    val color: String?,
    val background: String?
)
