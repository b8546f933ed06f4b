/*
 * Holds one deletable-tab row for the main adapter: an optional id, an optional background
 * resource, an optional icon URL and a required text. writeToParcel and the Parcel constructor
 * must stay in lockstep. Each nullable number is written as a presence int (0 or 1), followed by
 * the value only when it is present. The reader consumes the fields in that same order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterDeletableTabItem(
        override var id: Long? = null,
        val backgroundRes: Int? = null,
        val iconUrl: String? = null,
        val simpleItem: String
) : MainAdapterBaseItem(MainViewType.DELETABLE_TAB), Parcelable {
    /**
     * Reads the fields in writeToParcel's order. The !! on simpleItem throws if a null string is
     * read, which keeps the non-null property valid.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (backgroundRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundRes!!)
        }
        parcel.writeString(iconUrl)
        parcel.writeString(simpleItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterDeletableTabItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterDeletableTabItem {
            return MainAdapterDeletableTabItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterDeletableTabItem?> {
            return arrayOfNulls(size)
        }
    }

}
