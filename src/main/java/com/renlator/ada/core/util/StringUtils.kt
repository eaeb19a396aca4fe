package com.renlator.ada.core.util

/**
 * Each escape takes exactly four hex digits, so a character above U+FFFF needs two escapes.
 */
object StringUtils {
    /** Turns \uXXXX escapes (e.g. an icon-font code point) into their characters; other text is kept. */
    fun decodeUnicode(text: String): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
}
