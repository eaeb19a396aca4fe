/*
 * Holds invite configuration as a single integer count of gift messages.
 */
package com.renlator.ada.data.model

data class InviteConfigModel(
    val giftMessageCount: Int,
)
