/*
 * Holds optional left and right items, and either side may be null.
 */
package com.renlator.ada.core.webview.bean

data class NavigationBarBean(val left: NavigationBarItemBean?, val right: NavigationBarItemBean?)
