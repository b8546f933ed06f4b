/*
 * Supplies ACTIVITY_SPACE_ITEM rows for the main adapter and writes them into a Parcel by hand.
 * writeToParcel emits id, title, three Booleans, status, progress, progressBkg and completedDate.
 * The Parcel constructor, reached through CREATOR, reads them back in that exact order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus

/**
 * Activity Space-specific MainAdapterBaseItem.
 *
 * Items of type MainViewType.ACTIVITY_SPACE_ITEM are supplied by this class.
 *
 */
data class MainAdapterActivitySpaceListItem(
    override val id: Long? = null,
    val title: String? = null,
    val showIndicator: Boolean? = null,
    var isImageRequired: Boolean? = false,
    var isApprovalRequired: Boolean? = false,
    val status: ActivityItemSpaceProgressStatus,
    val progress: String? = null,
    val progressBkg: Int? = null,
    val completedDate: String? = null
): MainAdapterBaseItem(MainViewType.ACTIVITY_SPACE_ITEM), Parcelable
{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ActivityItemSpaceProgressStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // writeString and readString carry null themselves, so String fields need no presence
        // flag.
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
            // The comparison with true is needed because the var cannot be smart-cast after the
            // null check.
            parcel.writeInt(if (isImageRequired == true) 1 else 0)
        }
        if(isApprovalRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isApprovalRequired == true) 1 else 0)
        }
        // Written by name, so reading depends on constant names, not declaration order.
        parcel.writeString(status.name)
        parcel.writeString(progress)
        if(progressBkg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progressBkg)
        }
        parcel.writeString(completedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterActivitySpaceListItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterActivitySpaceListItem {
            return MainAdapterActivitySpaceListItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterActivitySpaceListItem?> {
            return arrayOfNulls(size)
        }
    }
}
