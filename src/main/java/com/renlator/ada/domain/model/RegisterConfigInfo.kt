/*
 * Carries two trial message counts, one for member users and one for guest users, and makes them
 * Parcelable through a hand-written CREATOR.
 */
package com.renlator.ada.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterConfigInfo(
    val memberUserTrialMessageCount: Int,
    val guestUserTrialMessageCount: Int,
): Parcelable {
    override fun describeContents(): Int {
        return 0

    }

    /**
     * Writes the member count first and then the guest count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memberUserTrialMessageCount)
        parcel.writeInt(guestUserTrialMessageCount)
    }


    companion object CREATOR : Parcelable.Creator<RegisterConfigInfo> {
        override fun createFromParcel(parcel: Parcel): RegisterConfigInfo {
            // Reads by position, so the order must match writeToParcel or the two counts swap.
            return RegisterConfigInfo(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RegisterConfigInfo?> {
            return arrayOfNulls(size)
        }

    }

}
