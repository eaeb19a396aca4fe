/*
 * Bridge-driven toolbar control: show or hide it, and set left and right actions, which may be
 * null.
 */
package com.renlator.ada.core.webview.callback

import com.renlator.ada.core.webview.bean.NavigationBarItemBean

interface RenlatorJsToolbarControlApi {
    fun registerToolbar(isShow: Boolean)
    fun registerLeftAction(item: NavigationBarItemBean?)
    fun registerRightAction(item: NavigationBarItemBean?)
}
