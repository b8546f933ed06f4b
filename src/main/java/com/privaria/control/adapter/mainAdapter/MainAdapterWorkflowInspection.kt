/*
 * Holds one workflow inspection row for the main list, tagged with the WORKFLOW_INSPECTION view
 * type, and lets it travel through a Parcel. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them. Nullable id and status are each preceded by a 1/0
 * presence flag, booleans travel as ints and enums travel as their names, so any change to one
 * side must be mirrored on the other.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.WorkflowInspectionAccess

data class MainAdapterWorkflowInspection(
    override var id: Long? = null,
    val inspectionName: String? = null,
    val logo: String? = null,
    val userInitials: String? = null,
    val area: String? = null,
    val position: Int = 0,
    val isLast: Boolean = false,
    val status: InspectionStatus? = null,
    val totalChecks: Int = 0,
    val checksCompleted: Int = 0,
    val isAssignedToMe: Boolean = false,
    val inspectionAccess: WorkflowInspectionAccess
) : MainAdapterBaseItem(type = MainViewType.WORKFLOW_INSPECTION), Parcelable {
    /**
     * Reads must follow the write order exactly: for a null id only a 0 is written, so the next
     * read is inspectionName's string, not a long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) InspectionStatus.valueOf(parcel.readString()!!) else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        WorkflowInspectionAccess.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(inspectionName)
        parcel.writeString(logo)
        parcel.writeString(userInitials)
        parcel.writeString(area)
        parcel.writeInt(position)
        parcel.writeInt(if (isLast) 1 else 0)
        // Status is written as a flag of 1 followed by its name; on reading, valueOf throws if
        // that name is not an InspectionStatus constant.
        status?.let {
            parcel.writeInt(1)
            parcel.writeString(status?.name)
        } ?: parcel.writeInt(0)
        parcel.writeInt(totalChecks)
        parcel.writeInt(checksCompleted)
        parcel.writeInt(if (isAssignedToMe) 1 else 0)
        // inspectionAccess is non-null, so no presence flag precedes it.
        parcel.writeString(inspectionAccess.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterWorkflowInspection> {
        override fun createFromParcel(parcel: Parcel): MainAdapterWorkflowInspection {
            return MainAdapterWorkflowInspection(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterWorkflowInspection?> {
            return arrayOfNulls(size)
        }
    }
}
