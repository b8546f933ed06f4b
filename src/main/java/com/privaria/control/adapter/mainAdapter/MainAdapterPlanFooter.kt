/*
 * Marks the end of a plan section in the main list, carrying only an optional id through a Parcel
 * and passing MainViewType.PLAN_FOOTER to the base class.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterPlanFooter(
        override val id: Long? = null
) : MainAdapterBaseItem(MainViewType.PLAN_FOOTER) {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong())

    /**
     * Writes 0 for a null id, or 1 followed by the long, matching what the Parcel constructor
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainAdapterPlanFooter> {
            override fun createFromParcel(parcel: Parcel): MainAdapterPlanFooter {
                return MainAdapterPlanFooter(parcel)
            }

            override fun newArray(size: Int): Array<MainAdapterPlanFooter?> {
                return arrayOfNulls(size)
            }
        }
    }

}
