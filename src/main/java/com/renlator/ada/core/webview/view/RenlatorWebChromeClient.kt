package com.renlator.ada.core.webview.view

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Forwards progress, title and file-chooser requests to the listener; the chooser callback is held
 * until setFileChooseResult answers it.
 */
class RenlatorWebChromeClient(private val chromeClientListener: RenlatorChromeClientListener?) : WebChromeClient() {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        chromeClientListener?.onProgressChanged(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        chromeClientListener?.onReceivedTitle(title)
    }

    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        // Without params no chooser intent exists, and the callback is not stored.
        val intent = params?.createIntent() ?: return false
        // A chooser still pending is answered with nothing before the new one takes its place.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        if (chromeClientListener?.onShowFileChooser(intent) == true) return true
        // The listener did not open a chooser, so the callback is dropped and setFileChooseResult
        // will not answer it.
        filePathCallback = null
        return false
    }

    fun setFileChooseResult(result: Array<Uri>?) {
        filePathCallback?.onReceiveValue(result)
        // Cleared after answering, so a callback never receives a second value.
        filePathCallback = null
    }
}
