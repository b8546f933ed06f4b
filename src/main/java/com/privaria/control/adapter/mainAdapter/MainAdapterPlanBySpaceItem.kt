/*
 * Holds the data for one plan entry of the main list and moves it through an Android Parcel.
 * writeToParcel and the Parcel constructor form a pair: the constructor reads exactly the fields
 * writeToParcel writes, in the same order, so adding, removing or reordering a field means
 * changing both. Nullable numbers, the boolean and the enum are preceded by an int flag, 0 for
 * null and 1 for a value that follows, while strings rely on Parcel's own null handling.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.PlanAllocationStatus

/**
 * Every field defaults to null, and the base class receives MainViewType.PLAN_BY_SPACE as this
 * item's view type.
 */
data class MainAdapterPlanBySpaceItem(
        override val id: Long? = null,
        val title: String? = null,
        val description: String? = null,
        val version: String? = null,
        val updateDate: String? = null,
        val classification: String? = null,
        val status: String? = null,
        val thumbnail: String? = null,
        val planStatus: PlanAllocationStatus? = null,
        val typeStr: String ? = null
, val planOwner: String? = null,
        val planOwnerLogo: String? = null, val pdfUrl: String? = null, val pdfName: String? = null, val pdfMimeType: String? = null
, val isAllocatedToMe: Boolean? = null
, val planAllocatedId: Long? = null

, val planAllocationStatusParam: CTRLStatusView.CustomStatusParam? = null
) : MainAdapterBaseItem(MainViewType.PLAN_BY_SPACE) {
    /**
     * Reads the fields back in writeToParcel's order; for example a flag of 1 followed by the long
     * 42 restores id = 42, while a single 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PlanAllocationStatus.valueOf(parcel.readString()!!),        parcel.readString(),
        parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
, if (parcel.readInt() == 0) null else parcel.readInt() != 0,        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readValue(MainAdapterPlanBySpaceItem::class.java.classLoader) as CTRLStatusView.CustomStatusParam?){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(version)
        parcel.writeString(updateDate)
        parcel.writeString(classification)
        parcel.writeString(status)
        parcel.writeString(thumbnail)
        // The enum travels by its name, so the reader's valueOf needs a name that still exists in
        // PlanAllocationStatus.
        if (planStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(planStatus.name)
        }
        parcel.writeString(typeStr)
        parcel.writeString(planOwner)
        parcel.writeString(planOwnerLogo)
        parcel.writeString(pdfUrl)
        parcel.writeString(pdfName)
        parcel.writeString(pdfMimeType)
        if (isAllocatedToMe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int after its presence flag: true is 1 and false is 0.
            parcel.writeInt( if(isAllocatedToMe) 1 else 0)
        }

        if (planAllocatedId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(planAllocatedId)
        }
        // writeValue tags the value with its type, so readValue, given this class's loader, can
        // rebuild it or return null.
        parcel.writeValue(planAllocationStatusParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainAdapterPlanBySpaceItem> {
            override fun createFromParcel(parcel: Parcel): MainAdapterPlanBySpaceItem {
                return MainAdapterPlanBySpaceItem(parcel)
            }

            override fun newArray(size: Int): Array<MainAdapterPlanBySpaceItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
