/*
 * Lets the host show or hide a loading indicator with text.
 */
package com.renlator.ada.core.webview.callback

interface OnLoadingStatusListener {
    fun onShowLoading(content: String)
    fun onHideLoading()
}
