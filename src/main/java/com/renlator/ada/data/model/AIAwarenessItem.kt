/*
 * Holds one awareness entry whose rating flags can change in place; status derives the rating from
 * those flags.
 */
package com.renlator.ada.data.model

data class AIAwarenessItem(
    val id: String,
    val content: String,
    val explain: String,
    var complete: Boolean,
    var like: Boolean,
    val showSendToAda: Boolean,
    var sendToAda: Boolean
) {
    val status: AIAwarenessStatus
        get() {
            // complete is checked first, so an item that is not complete is UNRATED even when like
            // is true.
            return when {
                !complete -> AIAwarenessStatus.UNRATED
                like -> AIAwarenessStatus.INTERESTED
                else -> AIAwarenessStatus.NOT_INTERESTED
            }
        }
}
