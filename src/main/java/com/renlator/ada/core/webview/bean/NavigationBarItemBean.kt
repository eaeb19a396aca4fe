/*
 * Describes one bar item, and every field is nullable, so callers must handle missing values.
 */
package com.renlator.ada.core.webview.bean

data class NavigationBarItemBean(
    val funcName: String?,
    val isIconFont: Boolean?,
    val name: String?
)
