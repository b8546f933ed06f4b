/*
 * Represents one filter entry that can be selected, converts it to the Filter model with toFilter,
 * and parcels it. writeToParcel stores an id flag and the id, the type name, the text and the
 * selection as 1 or 0, and the private constructor reads them back in that order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.filters.providers.abs.FilterType

data class MainAdapterFilterSectionItem(
    override val id: Long? = null,
    val filterType: FilterType,
    val text: String,
    var isSelected: Boolean = false
) : MainAdapterBaseItem(MainViewType.FILTER_ITEM) {

    fun toFilter(): Filter {
        // A missing id becomes 0, so a Filter built from an item with no id carries id 0.
        return Filter(id ?: 0, filterType, text, isSelected)
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        filterType = FilterType.valueOf(parcel.readString()!!),
        text = parcel.readString()!!,
        isSelected = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(filterType.name)
        parcel.writeString(text)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterFilterSectionItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterFilterSectionItem {
            return MainAdapterFilterSectionItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterFilterSectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
