package com.renlator.ada.widget

/**
 * One bottom-navigation tab: its label, icon selector and the tag of the fragment it shows.
 */
data class NavItem(
    val id: Int,
    val label: String,
    val iconResId: Int,
    val fragmentTag: String
)
