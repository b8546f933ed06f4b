/*
 * Holds one filter choice that can be passed between Android components as a Parcelable. It can
 * also become an adapter row whose selection comes from a given list of selected filters.
 */
package com.privaria.control.features.filters.providers.abs

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.adapter.mainAdapter.MainAdapterFilterSectionItem

data class Filter(
    val id: Long,
    val type: FilterType,
    val text: String,
    var isSelected: Boolean = false
) : Parcelable {

    fun toMainAdapterFilterSectionItem(selectedFilters: List<Filter>): MainAdapterFilterSectionItem {
        // Matches on type and text only, ignoring id and the stored isSelected, so a filter with
        // another id still counts as selected.
        val isSelected = selectedFilters.any { it.type == this.type && it.text == this.text }
        return MainAdapterFilterSectionItem(id, type, text, isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel; isSelected is written as
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type.name)
        parcel.writeString(text)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(
                parcel.readLong(),
                FilterType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
