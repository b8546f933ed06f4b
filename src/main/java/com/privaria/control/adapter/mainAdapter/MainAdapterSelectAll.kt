/*
 * Holds the select-all row with a three-state checkbox value (true, false or null) and moves it
 * through a Parcel. createFromParcel must read id and then isChecked, in the order they were
 * written.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterSelectAll(
    override var id: Long? = null,
    val isChecked : Boolean? = null
) : MainAdapterBaseItem(MainViewType.SELECT_ALL) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let { it?.let { it1 -> parcel.writeInt(1);parcel.writeLong(it1) } ?: run { parcel.writeInt(0) } }
        // A null isChecked writes a single 0. True writes 1,1 and false writes 1,0, and the reader
        // takes the second int only after a nonzero first.
        isChecked?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSelectAll> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSelectAll {
            return MainAdapterSelectAll(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSelectAll?> {
            return arrayOfNulls(size)
        }
    }
}
