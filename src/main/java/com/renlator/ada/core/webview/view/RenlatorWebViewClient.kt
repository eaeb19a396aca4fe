/*
 * Adapts X5 WebViewClient callbacks to a WebViewClientListener. For errors, page start and page
 * finish it calls the superclass first and then forwards, while the URL-loading decision rests
 * entirely on the listener.
 */
package com.renlator.ada.core.webview.view

import android.graphics.Bitmap
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class RenlatorWebViewClient(private val webClientListener: WebViewClientListener?) : WebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        webClientListener?.onReceivedError(view, request, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webClientListener?.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
        // With no listener this returns false, so the WebView loads the URL itself.
        return webClientListener?.shouldOverrideUrlLoading(view, request) ?: false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The URL and favicon are dropped, and the listener only learns that a page started.
        webClientListener?.onPageStarted()
    }

}
