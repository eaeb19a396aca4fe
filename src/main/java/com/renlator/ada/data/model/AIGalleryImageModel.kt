/*
 * Holds one image record (ids, image string, three texts, optional finish time) and flattens it
 * into an Android Parcel and back. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, or values land in the wrong properties.
 */
package com.renlator.ada.data.model

data class AIGalleryImageModel(
    val id: String,
    val sessionId: String,
    val imageUrl: String,
    val name: String,
    val explain: String,
    val maxim: String,
    val finishTime: Long?
) : android.os.Parcelable {
    /**
     * Reads the six strings in the order they were written. A null string fails the !! check and
     * throws.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sessionId)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(explain)
        parcel.writeString(maxim)
        // Writes 0 for a missing time, or 1 followed by the long.
        if (finishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(finishTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AIGalleryImageModel> {
        override fun createFromParcel(parcel: android.os.Parcel): AIGalleryImageModel {
            return AIGalleryImageModel(parcel)
        }

        override fun newArray(size: Int): Array<AIGalleryImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
