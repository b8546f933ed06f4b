/*
 * Supplies ACTIVITY_ITEM rows for the main adapter and writes them into a Parcel by hand.
 * writeToParcel emits id, title, three Booleans, then the segments map as a count plus name/number
 * pairs. The Parcel constructor, reached through CREATOR, reads that stream back in the same
 * order, so both sides must change together.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus

/**
 * Activity-specific MainAdapterBaseItem.
 *
 * Items of type MainViewType.ACTIVITY_ITEM are supplied by this class.
 *
 */

data class MainAdapterActivityListItem(
    override val id: Long? = null,
    val title: String? = null,
    val showIndicator: Boolean? = null,
    var isImageRequired: Boolean? = false,
    var isApprovalRequired: Boolean? = false,
    val segments: Map<ActivityItemSpaceProgressStatus, Int>, // status to segment number
): MainAdapterBaseItem(MainViewType.ACTIVITY_ITEM), Parcelable
{
    // Each nullable id or Boolean starts with a presence int: 0 means null and nothing follows,
    // otherwise the value comes next. For example, showIndicator = true is written as 1, 1 and
    // reads back as true.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.let { p ->
            val map = mutableMapOf<ActivityItemSpaceProgressStatus, Int>()
            val size = p.readInt()
            for (i in 0 until size) {
                // Keys travel as enum names; valueOf throws if the name is not a current constant,
                // and the !! throws if the string is null.
                val key = ActivityItemSpaceProgressStatus.valueOf(p.readString()!!)
                val value = p.readInt()
                map[key] = value
            }
            map.toMap()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        if (showIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showIndicator) 1 else 0)
        }
        if(isImageRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isImageRequired is a var, so Kotlin cannot smart-cast it after the null check;
            // comparing with true yields a plain Boolean.
            parcel.writeInt(if (isImageRequired == true) 1 else 0)
        }
        if(isApprovalRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isApprovalRequired == true) 1 else 0)
        }
        // The count goes first so the reader knows how many pairs follow; an empty map writes just
        // 0.
        parcel.writeInt(segments.size)

        for ((key, value) in segments) {
            parcel.writeString(key.name)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterActivityListItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterActivityListItem {
            return MainAdapterActivityListItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterActivityListItem?> {
            return arrayOfNulls(size)
        }
    }
}
