/*
 * Holds one checklist area row for the main adapter and copies it to and from a Parcel. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: id, name,
 * isChecked, shouldHideCB.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterChecklistItemAreaItem(
    override var id: Long? = null,
    val areaName: String? = null,
    val isChecked: Boolean? = null,
    val shouldHideCB: Boolean? = null
) : MainAdapterBaseItem(type = MainViewType.CHECKLIST_AREA_ITEM), Parcelable {

    /**
     * Each nullable non-string field is preceded by a presence int, where 0 means null and
     * anything else means a value follows. Booleans follow as 1 or 0, so isChecked = false is
     * written as 1, 0 and read back as false.
     */
    constructor(
        parcel: Parcel
    ) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(areaName)
        if (isChecked == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked == true) 1 else 0)
        }
        if (shouldHideCB == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldHideCB == true) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MainAdapterChecklistItemAreaItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterChecklistItemAreaItem =
            MainAdapterChecklistItemAreaItem(parcel)

        override fun newArray(size: Int): Array<MainAdapterChecklistItemAreaItem?> =
            arrayOfNulls(size)
    }
}
