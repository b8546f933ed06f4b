/*
 * Holds one plan-history row for the main adapter and moves it across Android's Parcel.
 * writeToParcel stores the id as an int flag, followed by a long when the id is present, and then
 * the six strings in declaration order. CREATOR.createFromParcel reads the fields back by position
 * in that same order, so adding, removing or reordering a field means changing both sides
 * together.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterPlanHistoryItem(
    override val id: Long? = null,
    val status: String? = null,
    val pdfName: String? = null,
    val pdfUrl: String? = null,
    val pdfMimeType: String? = null,
    val statusColor: String? = null,
    val uploadDate: String? = null,
) : MainAdapterBaseItem(MainViewType.PLAN_HISTORY_ITEM) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // The strings follow the id with no flags of their own, because writeString accepts null
        // and readString returns it.
        parcel.writeString(status)
        parcel.writeString(pdfName)
        parcel.writeString(pdfUrl)
        parcel.writeString(pdfMimeType)
        parcel.writeString(statusColor)
        parcel.writeString(uploadDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterPlanHistoryItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterPlanHistoryItem {
            return MainAdapterPlanHistoryItem(
                when (parcel.readInt()) {
                    // Only a flag of 0 means no id; any other flag consumes the long that follows.
                    0 -> null
                    else -> parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MainAdapterPlanHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

}
