/*
 * Describes an empty-state row of the main adapter, tagged with which empty screen to show. It
 * parcels itself by writing an id presence flag, then the id when present, then the enum
 * constant's name.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.MainAdapterViewType

data class MainAdapterEmpty(
        override val id: Long? = null,
        val emptyScreenType: MainAdapterViewType
) : MainAdapterBaseItem(MainViewType.EMPTY), Parcelable {
    /**
     * valueOf throws IllegalArgumentException when the stored name matches no constant. Renaming a
     * MainAdapterViewType entry therefore breaks reading parcels written before the rename.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            MainAdapterViewType.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(emptyScreenType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterEmpty> {
        override fun createFromParcel(parcel: Parcel): MainAdapterEmpty {
            return MainAdapterEmpty(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterEmpty?> {
            return arrayOfNulls(size)
        }
    }

}
