/*
 * Describes one custom menu row for the main list, under the CUSTOM_MENU view type, and lets it
 * travel through an Android Parcel. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and CREATOR passes incoming parcels to that constructor.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterCustomMenuItem(
    override var id: Long? = null,
    val iconRes: Int,
    val textRes: Int? = null,
    val freeText: String? = null,
): MainAdapterBaseItem(MainViewType.CUSTOM_MENU) {
   constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {parcel.readLong()},
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()

   )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable number is written as a flag int and then the value: an id of 5 writes 1
        // followed by 5L, while a null id writes only 0.
        id?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeInt(iconRes)
        textRes?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(freeText)

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainAdapterCustomMenuItem> =
            object : Parcelable.Creator<MainAdapterCustomMenuItem> {
                override fun createFromParcel(parcel: Parcel) = MainAdapterCustomMenuItem(parcel)
                override fun newArray(size: Int) = arrayOfNulls<MainAdapterCustomMenuItem>(size)
            }
    }
}
