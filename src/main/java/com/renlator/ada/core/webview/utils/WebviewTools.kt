/*
 * Reads the platform's default WebView user agent.
 */
package com.renlator.ada.core.webview.utils

import android.content.Context
import android.webkit.WebSettings

import com.renlator.ada.core.util.Logger

object WebviewTools {
    const val TAG = "WebviewTools"
    /**
     * On any exception it logs the message and returns an empty string.
     */
    fun getWebViewUserAgent(context: Context): String {
        var userAgent: String = ""
        try {
            userAgent = WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            Logger.e(TAG, "getWebViewUserAgent failure\t" + e.message)
        }
        return userAgent
    }
}
