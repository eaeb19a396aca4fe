/*
 * Pairs each load direction with an uppercase string, for example Bottom with NEXT.
 */
package com.renlator.ada.data.model

enum class LoadDirection(val direction: String) {
    Top("PREV"),
    Bottom("NEXT"),
    Refresh("CURRENT")
}
