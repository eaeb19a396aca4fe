/*
 * Holds a user's profile fields and makes them Parcelable by hand: the five strings go first, then
 * each nullable field as a presence marker followed by its value.
 */
package com.renlator.ada.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 用户业务信息
 * */
data class UserBizInfo(
    val id: String,
    var nickname: String = "",
    val avatar: String = "",
    val countryCode: String = "",
    val phone: String = "",
    var sex: Int? = 0,
    var birthday: Long? = 0

) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(countryCode)
        parcel.writeString(phone)

        // A non-null sex is written as marker 1 plus the value, and null as marker 0 alone; for
        // example, sex=2 gives the ints 1, 2.
        sex?.let { sex ->
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }?: run {
            parcel.writeInt(0)
        }

        birthday?.let { birthday ->
            parcel.writeInt(1)
            parcel.writeLong(birthday)
        }?: run {
            parcel.writeInt(0)
        }
    }


    companion object CREATOR : Parcelable.Creator<UserBizInfo>{
        override fun createFromParcel(parcel: Parcel): UserBizInfo {


            // Reads fields in write order; the strings are non-null properties, so each one read
            // back is non-null.
            return UserBizInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readInt().let {
                    // Marker 0 gives null without reading a value, which keeps the birthday read
                    // aligned.
                    if(it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if(it == 0) null else parcel.readLong()
                },
            )
        }

        override fun newArray(size: Int): Array<UserBizInfo?> {
            return arrayOfNulls(size)
        }

    }
}
