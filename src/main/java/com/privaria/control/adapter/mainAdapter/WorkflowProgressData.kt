/*
 * Carries a workflow entry's id, name and status through a Parcel. All three fields are non-null,
 * so no presence flags are written, and the Parcel constructor reads them back in the same order
 * writeToParcel writes them.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

import com.privaria.control.models.enteties.InspectionStatus

data class WorkflowProgressData(
    val id: Long,
    val name: String,
    val status: InspectionStatus,
) : Parcelable {
    /**
     * The !! calls fail on a null string, and valueOf throws on a status name that
     * InspectionStatus does not define.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        InspectionStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkflowProgressData> {
        override fun createFromParcel(parcel: Parcel): WorkflowProgressData {
            return WorkflowProgressData(parcel)
        }

        override fun newArray(size: Int): Array<WorkflowProgressData?> {
            return arrayOfNulls(size)
        }
    }
}
