/*
 * Holds the display data for one inspection row in the main adapter list and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order, and the private constructor reads them back in
 * that same order. The nullable id and status are each preceded by an int presence flag.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.InspectionStatus

/**
 * Data class to hold inspection item information for display in the main adapter list.
 */
data class MainAdapterInspectionItemListItem(
    override var id: Long? = null, // Nullable ID
    val title: String? = null, // Nullable title
    val status: InspectionStatus? = null, // Nullable status
    val isProjectLevel: Boolean = false, // Project-level flag
    val completedDate: String? = null, // Nullable completed date
    val chapterString: String? = null, // Nullable chapter string
    val space: String? = null, // Nullable space
    val totalIssues: Int = 0,
    val issuesCompleted: Int = 0,
    val totalChecks: Int = 0,
    val checksCompleted: Int = 0,
) : MainAdapterBaseItem(MainViewType.INSPECTION_ITEM) {

    /**
     * Secondary constructor for Parcelable deserialization.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() != 0) parcel.readLong() else null,
        title = parcel.readString(),
        status = if (parcel.readInt() != 0) InspectionStatus.valueOf(parcel.readString()!!) else null,
        isProjectLevel = parcel.readInt() != 0,
        completedDate = parcel.readString(),
        chapterString = parcel.readString(),
        space = parcel.readString(),
        totalIssues = parcel.readInt(),
        issuesCompleted = parcel.readInt(),
        totalChecks = parcel.readInt(),
        checksCompleted = parcel.readInt()
    )


    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The writes must stay in the same order as the reads in the private constructor. Moving or
     * adding one field shifts every field read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes flag 1 and then the long. A null id writes only flag 0, so the reader skips
        // readLong.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        if (status != null) {
            parcel.writeInt(1)
            // Stores the enum by name and reads it back with valueOf. A parcel holding a name that
            // no longer exists throws IllegalArgumentException.
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isProjectLevel) 1 else 0)
        parcel.writeString(completedDate)
        parcel.writeString(chapterString)
        parcel.writeString(space)
        parcel.writeInt(totalIssues)
        parcel.writeInt(issuesCompleted)
        parcel.writeInt(totalChecks)
        parcel.writeInt(checksCompleted)
    }

    /**
     * Named CREATOR so Android's Parcel lookup finds it as the static creator.
     */
    companion object CREATOR : Parcelable.Creator<MainAdapterInspectionItemListItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterInspectionItemListItem {
            return MainAdapterInspectionItemListItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterInspectionItemListItem?> {
            return arrayOfNulls(size)
        }
    }
}
