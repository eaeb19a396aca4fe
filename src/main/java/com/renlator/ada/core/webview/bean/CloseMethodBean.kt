/*
 * Holds isStackPop as a string, which toBool reads as true only for "1".
 */
package com.renlator.ada.core.webview.bean

data class CloseMethodBean(val isStackPop: String)
