/*
 * Only the exact string "1" counts as true; null or anything else is false.
 */
package com.renlator.ada.core.webview.bean

fun String?.toBool(): Boolean {
    return this == "1"
}
