/*
 * Holds one plan row for the main adapter and moves it across Android's Parcel. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back by
 * position, so both sides must change together or every later field is read from the wrong offset.
 * The nullable Long, Boolean, Int and list fields each get an int presence flag first. The
 * non-null booleans take one int each, and the status parameter goes through writeValue.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.customviews.CTRLStatusView

data class MainAdapterPlanItem(
    override val id: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val version: String? = null,
    val updateDate: String? = null,
    val classification: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val isLast: Boolean? = null,
    val isWithSep: Boolean = true,
    val isWithMenu: Boolean = true,
    val isPending: Boolean = true,
    val planAllocationIds: List<Long>? = null,
    val planAllocationStatusParam: CTRLStatusView.CustomStatusParam? = null,
    val allocationsPendingCount: Int? = null,
) : MainAdapterBaseItem(MainViewType.PLAN) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val id = this.id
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
        parcel.writeString(statusColor)
        // When isLast is set it takes two ints: the flag 1, then 1 or 0. So false is stored as 1,
        // 0 and null as a single 0.
        val isLast = this.isLast
        if (isLast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                when (isLast) {
                    true -> 1
                    false -> 0
                }
            )
        }
        // These three booleans are never null, so each is a single int with no flag and reads back
        // as true for any nonzero value.
        parcel.writeInt(
            when (isWithSep) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeInt(
            when (isWithMenu) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeInt(
            when (isPending) {
                true -> 1
                false -> 0
            }
        )
        // The list is written as a flag, then its size, then each long. For example, listOf(5, 9)
        // becomes 1, 2, 5, 9, and null becomes just 0.
        val planAllocationIds = this.planAllocationIds
        if (planAllocationIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planAllocationIds.size)
            for (allocationId in planAllocationIds) {
                parcel.writeLong(allocationId)
            }
        }
        // writeValue records the value's type along with it, which is why the reading side passes
        // this class's class loader to readValue and casts the result.
        parcel.writeValue(planAllocationStatusParam)
        val allocationsPendingCount = this.allocationsPendingCount
        if (allocationsPendingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allocationsPendingCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterPlanItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterPlanItem {
            // Arguments are read in the same order writeToParcel wrote them and fill the
            // constructor's parameters by position.
            return MainAdapterPlanItem(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // The size comes before the elements and sets how many longs are consumed;
                        // a size of 0 gives an empty list, not null.
                        val size = parcel.readInt()
                        (0 until size)
                            .map { parcel.readLong() }
                            .toList()
                    }
                },
                parcel.readValue(MainAdapterPlanItem::class.java.classLoader) as CTRLStatusView.CustomStatusParam?,
                when (parcel.readInt()) {
                    // As with the id, a 0 flag means there is no pending count, and nothing more
                    // is read.
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<MainAdapterPlanItem?> {
            return arrayOfNulls(size)
        }
    }

}
