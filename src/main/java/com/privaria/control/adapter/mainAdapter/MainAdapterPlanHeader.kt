/*
 * Describes the heading of a plan section in the main list, with a title and an expanded flag, and
 * stores it in a Parcel under MainViewType.PLAN_HEADER. Fields are written and read in the order
 * id, title, isExpanded, so the writer and the Parcel constructor must change together.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterPlanHeader(
        override val id: Long? = null,
        val title: String? = null,
        val isExpanded: Boolean? = null
) : MainAdapterBaseItem(MainViewType.PLAN_HEADER) {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        // Three states survive the round trip: null writes only 0, while false and true write 1
        // and then 0 or 1.
        if (isExpanded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpanded == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainAdapterPlanHeader> {
            override fun createFromParcel(parcel: Parcel): MainAdapterPlanHeader {
                return MainAdapterPlanHeader(parcel)
            }

            override fun newArray(size: Int): Array<MainAdapterPlanHeader?> {
                return arrayOfNulls(size)
            }
        }
    }

}
