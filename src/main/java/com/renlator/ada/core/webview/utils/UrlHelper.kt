/*
 * Builds URLs by appending key=value query pairs.
 */
package com.renlator.ada.core.webview.utils

import kotlin.text.last

object UrlHelper {

    fun String.addQueryParam(vararg params: Pair<String, String>): String {
        var url = this@addQueryParam
        // For example, "a.com" with ("x","1"),("y","2") gives "a.com?x=1&y=2". Keys and values are
        // not encoded.
        if (!url.contains('?')) {
            url += "?"
        }
        params.forEach {
            url += if (url.last() == '?') {
                "${it.first}=${it.second}"
            } else {
                "&${it.first}=${it.second}"
            }
        }
        return url
    }
}
