/*
 * Holds one collected exchange of a user message and a bot reply, with their message ids, and
 * implements Parcelable by hand. writeToParcel and createFromParcel must keep the same field
 * order: time, id, then the four strings.
 */
package com.renlator.ada.data.model

import android.os.Parcel
import android.os.Parcelable

data class AICollectionListItemInfo(
    var time: String?,
    var id: Long? = null,
    val userMessage: String? = null,
    val botMessage: String? = null,
    val botTimMessageId: String? = null,
    val userTimMessageId: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(time)
        // A parcel has no null long, so an int marker goes first: 0 means null, and 1 is followed
        // by the value, so id 42 writes 1 and then 42.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        out.writeString(userMessage)
        out.writeString(botMessage)
        out.writeString(botTimMessageId)
        out.writeString(userTimMessageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<AICollectionListItemInfo> {
        override fun createFromParcel(parcel: Parcel): AICollectionListItemInfo {
            return AICollectionListItemInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AICollectionListItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up the parcel
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AICollectionListItemInfo> = Creator()
    }
}
