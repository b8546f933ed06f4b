/*
 * Describes a gap of a given height between rows of the main list, with an optional background
 * colour resource, and moves it through a Parcel. Both nullable fields put a 0/1 presence flag
 * before the value, and createFromParcel must read the fields in the order writeToParcel writes
 * them.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

/**
 * Draw a space between views
 *
 * @property spaceHeightDp height of the space in dp
 */
data class MainAdapterSpace(
        override var id: Long? = null,
        val spaceHeightDp: Int,
        val bkgResColor: Int? = null
) : MainAdapterBaseItem(
        type = MainViewType.SPACE
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values: presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeInt(spaceHeightDp)
        val bkgResColor = this.bkgResColor
        // This uses the same flag scheme as id: a null colour writes only 0, while a colour of 7
        // writes 1 and then 7.
        if (bkgResColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bkgResColor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSpace> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSpace {
            return MainAdapterSpace(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<MainAdapterSpace?> {
            return arrayOfNulls(size)
        }
    }
}
