/*
 * Holds a nickname and guestId; guestId has a fixed default.
 */
package com.renlator.ada.domain.body

data class RegisterBody(val nickname: String, val guestId: String = "l")
