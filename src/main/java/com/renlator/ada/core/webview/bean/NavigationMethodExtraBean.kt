/*
 * Boolean options whose defaults are no stack pop, a window that is not transparent, and a shown
 * toolbar.
 */
package com.renlator.ada.core.webview.bean

data class NavigationMethodExtraBean(val isStackPop: Boolean = false, val needWindowTransparent: Boolean = false, val needToolbar: Boolean = true)
