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

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(id)
        p0.writeString(nickname)
        p0.writeString(avatar)
        p0.writeString(countryCode)
        p0.writeString(phone)

        // A null sex is written as a single 0 marker; a present one as 1 followed by the value.
        sex?.let { sex ->
            p0.writeInt(1)
            p0.writeInt(sex)
        }?: run {
            p0.writeInt(0)
        }

        // Birthday uses the same marker scheme, so a zero birthday (1, 0L) stays distinct from
        // null (0).
        birthday?.let { birthday ->
            p0.writeInt(1)
            p0.writeLong(birthday)
        }?: run {
            p0.writeInt(0)
        }
    }


    companion object CREATOR : Parcelable.Creator<UserBizInfo>{
        override fun createFromParcel(p0: Parcel): UserBizInfo {


            // The five strings are read with !!, so a parcel holding a null string for any of them
            // throws here.
            return UserBizInfo(
                p0.readString()!!,
                p0.readString()!!,
                p0.readString()!!,
                p0.readString()!!,
                p0.readString()!!,

                p0.readInt().let {
                    // The marker must be read before the value; a nonzero marker means the next
                    // int is sex.
                    if(it == 0) null else p0.readInt()
                },
                p0.readInt().let {
                    if(it == 0) null else p0.readLong()
                },
            )
        }

        override fun newArray(p0: Int): Array<UserBizInfo?> {
            return arrayOfNulls(p0)
        }

    }
}
