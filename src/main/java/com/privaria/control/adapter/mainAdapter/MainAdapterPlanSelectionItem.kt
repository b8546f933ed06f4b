/*
 * Holds an item of the PLAN_SELECTION view type and converts it to and from a Parcel. The writer
 * and CREATOR must agree on field order: an id flag, the id if present, then title, subtitle and
 * updateDate.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterPlanSelectionItem(
    override val id: Long? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val updateDate: String? = null
) : MainAdapterBaseItem(MainViewType.PLAN_SELECTION) {

    companion object CREATOR : Parcelable.Creator<MainAdapterPlanSelectionItem> {
        override fun createFromParcel(parcel: Parcel) = MainAdapterPlanSelectionItem(
            // A leading 0 marks a missing id
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MainAdapterPlanSelectionItem?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the nullable property smart-cast to Long for writeLong.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Strings follow the id in the order createFromParcel reads them back.
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(updateDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
