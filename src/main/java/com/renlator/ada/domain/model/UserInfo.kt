/*
 * Parcelable user identity with an id, a token defaulting to empty, and a mutable registration
 * flag.
 */
package com.renlator.ada.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class  UserInfo(val userId: String
                     , val token:String = ""
                     , var registered: Boolean = false) :Parcelable {

    fun isGuest() : Boolean {
        // Case-sensitive prefix check, so "guest1" or an empty id gives false.
        return userId.startsWith("GUEST")
    }
}
