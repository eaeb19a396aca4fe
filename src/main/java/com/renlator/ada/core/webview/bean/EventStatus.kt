/*
 * Gives each event outcome a string code: Success is "1" and Error is "0".
 */
package com.renlator.ada.core.webview.bean

enum class EventStatus(val value: String) {
    Success("1"),
    Error("0")
}
