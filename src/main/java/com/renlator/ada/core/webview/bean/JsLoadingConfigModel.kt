/*
 * Pairs content text with an isShow string flag, which toBool treats as true only for "1".
 */
package com.renlator.ada.core.webview.bean

data class JsLoadingConfigModel(val content: String, val isShow: String)
