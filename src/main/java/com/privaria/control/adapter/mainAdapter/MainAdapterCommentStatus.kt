/*
 * Holds a comment status row as a COMMENT_STATUS adapter item: an open flag, name, thumbnail,
 * company and time. It round-trips through a Parcel, and createFromParcel reads fields back by
 * position in the order writeToParcel writes them.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MainAdapterCommentStatus(
    override val id:Long? = null,
    val isOpen:Boolean,
    val name: String = "",
    val thumbnail: String = "",
    val companyName: String = "",
    val createdAt: Date? = null
): MainAdapterBaseItem(MainViewType.COMMENT_STATUS) {
    companion object CREATOR : Parcelable.Creator<MainAdapterCommentStatus> {
        override fun createFromParcel(parcel: Parcel): MainAdapterCommentStatus {
            // The read order mirrors the writes: the id flag and value, the isOpen int, three
            // strings, then the serialized date.
            return MainAdapterCommentStatus(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<MainAdapterCommentStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        // Booleans are sent as 1 or 0; on read, any non-zero value becomes true.
        parcel.writeInt(if(isOpen) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeString(companyName)
        parcel.writeSerializable(createdAt)
    }
}
