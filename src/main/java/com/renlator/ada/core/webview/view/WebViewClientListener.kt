/*
 * Declares the four page events RenlatorWebViewClient forwards. onPageStarted takes no arguments,
 * and shouldOverrideUrlLoading gets the URL as a plain string.
 */
package com.renlator.ada.core.webview.view

import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

interface WebViewClientListener {

    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)

    fun onPageFinished(view: WebView?, url: String?)

    fun onPageStarted()

    fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean

}
