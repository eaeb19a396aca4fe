/*
 * Optional name and color for a plan's label, both defaulting to null.
 */
package com.renlator.ada.data.model

data class PlanLabel(
    val name: String? = null,
    val color: String? = null,
)
