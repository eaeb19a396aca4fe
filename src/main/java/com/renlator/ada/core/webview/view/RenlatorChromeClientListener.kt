package com.renlator.ada.core.webview.view

import android.content.Intent

/**
 * Callbacks forwarded by RenlatorWebChromeClient to the hosting view.
 */
interface RenlatorChromeClientListener {

    fun onProgressChanged(newProgress: Int)

    fun onReceivedTitle(title: String?)

    fun onShowFileChooser(intent: Intent): Boolean

}
