/*
 * A main-adapter list item of view type PLAN_ALLOCATION_DETAILS_ITEM that holds an optional id,
 * five optional strings and an optional isLast flag, and can pass through a Parcel. writeToParcel
 * writes the id behind a presence flag, then the strings in declared order, then isLast as two
 * ints. createFromParcel reads them back in exactly that order, because a Parcel has no field
 * names.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterAllocatedPlanDetailsItem(
        override val id: Long? = null,
        val updateDate: String? = null,
        val companyDate: String? = null,
        val logoFrom: String? = null,
        val nameFrom: String? = null,
        val note: String? = null,
        val isLast: Boolean? = null
) : MainAdapterBaseItem(MainViewType.PLAN_ALLOCATION_DETAILS_ITEM) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable primitives are preceded by a presence flag (0 = null, 1 = value follows)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Strings need no presence flag, since writeString and readString already round-trip null.
        parcel.writeString(updateDate)
        parcel.writeString(companyDate)
        parcel.writeString(logoFrom)
        parcel.writeString(nameFrom)
        parcel.writeString(note)
        val isLast = this.isLast
        if (isLast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so isLast = false writes 1 then 0 and reads back as
            // false.
            parcel.writeInt(if (isLast) 1 else 0)
        }
    }

    /**
     * Returning 0 declares no file descriptors among the parcelled fields, which is true here.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterAllocatedPlanDetailsItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterAllocatedPlanDetailsItem {
            return MainAdapterAllocatedPlanDetailsItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MainAdapterAllocatedPlanDetailsItem?> {
            return arrayOfNulls(size)
        }
    }

}
