/*
 * Holds a sync-status row's title, icon and status for the main adapter and flattens it to and
 * from a Parcel. The nullable id, icon and status each get a leading 0/1 presence flag. The title
 * goes through writeString, which records null by itself. createFromParcel must read the fields in
 * the same order writeToParcel writes them.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterSyncStatusItem(override val id: Long? = null,
                                     val title: String? = null,
                                     val icon: Int? = null,
                                     val status: Int? = null):
    MainAdapterBaseItem(MainViewType.SYNC_STATUS) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        out.writeString(title)
        // An icon of 5 is written as 1 then 5, while a null icon is written only as 0, so the
        // reader skips the value read.
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icon)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSyncStatusItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSyncStatusItem {
            // Constructor arguments are evaluated left to right, so each flag read is followed at
            // once by the read of its matching value.
            return MainAdapterSyncStatusItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Allocates an empty typed array for the platform when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<MainAdapterSyncStatusItem?> {
            return arrayOfNulls(size)
        }
    }
}
