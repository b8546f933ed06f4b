/*
 * Holds the search bar row of the main adapter list and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same order: a presence flag and the id,
 * then the filter flag.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterSearchBar(
    override var id: Long? = null,
    val isWithFilter: Boolean = true
) : MainAdapterBaseItem(MainViewType.SEARCH_BAR) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes a lone 0, and a set id writes 1 and then the long, so the reader knows
        // whether to read a long.
        id.let { it?.let { it1 -> parcel.writeInt(1);parcel.writeLong(it1) } ?: run { parcel.writeInt(0) } }
        // The flag is written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isWithFilter) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSearchBar> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSearchBar {
            return MainAdapterSearchBar(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSearchBar?> {
            return arrayOfNulls(size)
        }
    }
}
