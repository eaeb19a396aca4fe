/*
 * Rating states, each carrying a fixed integer code from 0 to 2.
 */
package com.renlator.ada.data.model

enum class AIAwarenessStatus(val value: Int) {
    UNRATED(0), INTERESTED(1), NOT_INTERESTED(2)
}
