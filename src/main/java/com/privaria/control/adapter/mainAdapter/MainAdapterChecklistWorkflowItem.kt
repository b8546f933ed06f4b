/*
 * Holds a checklist workflow row for the main adapter and copies it to and from a Parcel. Each
 * nullable field is written as a 0/1 presence int followed by its value. The constructor must
 * consume these values in the same sequence, or every later field is misread.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.InspectionStatus

data class MainAdapterChecklistWorkflowItem(
    override var id: Long? = null,
    var workflowId: Long? = null,
    val workflowTitle: String? = null,
    val progress: List<WorkflowProgressData>? = null,
    val workflowStatus: InspectionStatus? = null
) : MainAdapterBaseItem(type = MainViewType.CHECKLIST_WORKFLOW_ITEM), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let {
            // The list length is read before the items so the loop knows how many
            // WorkflowProgressData records to pull. For example, flag 1 and size 2 consume two
            // entries, while a null list consumed only the flag.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<WorkflowProgressData>(size).apply {
                    repeat(size) { _ ->
                        add(WorkflowProgressData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            // The status is stored by its constant name, so renaming an InspectionStatus constant
            // breaks parcels written under the old name. valueOf throws if no constant matches.
            if (it == 0) null else InspectionStatus.valueOf(parcel.readString()!!)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (workflowId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(workflowId!!)
        }
        parcel.writeString(workflowTitle)
        if (progress == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes first, so an empty list is written as 1, 0 and comes back as an empty
            // list, not as null.
            parcel.writeInt(progress.size)
            progress.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        if (workflowStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(workflowStatus.name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MainAdapterChecklistWorkflowItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterChecklistWorkflowItem =
            MainAdapterChecklistWorkflowItem(parcel)

        override fun newArray(size: Int): Array<MainAdapterChecklistWorkflowItem?> =
            arrayOfNulls(size)
    }
}
