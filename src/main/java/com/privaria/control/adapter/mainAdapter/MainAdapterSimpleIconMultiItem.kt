/*
 * Holds one row of the main list with a label, an optional icon URL and a selected flag, and lets
 * it travel inside a Parcel. writeToParcel and createFromParcel must keep the same field order:
 * the id flag and value, then iconUrl, then simpleItem, then the selected flag.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterSimpleIconMultiItem(
        override var id: Long? = null,
        val iconUrl: String? = null,
        val simpleItem: String,
        val isSelected: Boolean = false,
) : MainAdapterBaseItem(type = MainViewType.SIMPLE_ICON_MULTI_ITEM) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id: presence flag followed by the value
        val id = this.id
        // A 0 marks a missing id; for id 42 the parcel gets 1 and then 42, so the reader knows
        // whether a long follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(iconUrl)
        parcel.writeString(simpleItem)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MainAdapterSimpleIconMultiItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSimpleIconMultiItem {
            // The two strings are told apart only by position, so swapping them on either side
            // would mix up icon and label.
            return MainAdapterSimpleIconMultiItem(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MainAdapterSimpleIconMultiItem?> {
            return arrayOfNulls(size)
        }
    }
}
