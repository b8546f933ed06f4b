/*
 * Holds a selectable project row with its title, thumbnail, sync state and selection, and moves it
 * through a Parcel. Parcel reads go by position, so the five fields must come back in exactly the
 * order writeToParcel sends them.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterSelectProjectItem(
    override val id: Long? = null,
    val title : String? = null,
    val thumbnail : String? = null,
    val isSynced : Boolean,
    var isSelected : Boolean
) : MainAdapterBaseItem(MainViewType.SELECT_PROJECT) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let { it?.let { it1 -> parcel.writeInt(1);parcel.writeLong(it1) } ?: run { parcel.writeInt(0) } }
        // writeString accepts null, and readString gives that null back, so title and thumbnail
        // need no presence flag, unlike the id.
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeInt(if (isSynced) 1 else 0)
        // isSelected is the only var field here, so the value written is whatever it holds at the
        // moment of parceling.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSelectProjectItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSelectProjectItem {
            return MainAdapterSelectProjectItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSelectProjectItem?> {
            return arrayOfNulls(size)
        }
    }
}
