/*
 * Represents a feature-menu row of the main adapter: a required icon resource plus an optional id,
 * text resource, free text and selection state. Each nullable number or Boolean is stored as a
 * presence int followed by its value. The Parcel constructor reads them back in the same sequence,
 * so adding or reordering a field means editing both sides together.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterFeatureMenuItem(
        override var id: Long? = null,
        val iconRes: Int,
        val textRes: Int? = null,
        val freeText: String? = null,
        val isSelected: Boolean? = null
) : MainAdapterBaseItem(MainViewType.FEATURE_MENU),Parcelable {
    /**
     * For isSelected, the second int decodes as true when it is non-zero. For example, isSelected
     * = false writes 1 then 0 and reads back as false, while null writes only 0 and reads back as
     * null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeInt(iconRes)
        if (textRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textRes)
        }
        parcel.writeString(freeText)
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterFeatureMenuItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterFeatureMenuItem {
            return MainAdapterFeatureMenuItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterFeatureMenuItem?> {
            return arrayOfNulls(size)
        }
    }

}
