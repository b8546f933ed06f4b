/*
 * Carries the start and end titles and dates of the main adapter's filter-by-date section, parcels
 * them, and turns the dates into Filter objects. The id is written as a presence flag plus value,
 * followed by the four strings in order. toFilters ignores the titles and builds one Filter for
 * each date that is set.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.filters.providers.abs.FilterType

data class MainAdapterFilterByDateSection(
        override val id: Long? = null,
        val startTitle: String? = null,
        val startDate: String? = null,
        val endTitle: String? = null,
        val endDate: String? = null
) : MainAdapterBaseItem(MainViewType.FILTER_BY_DATE), Parcelable {
    /**
     * The strings are read in the order start title, start date, end title, end date, matching
     * writeToParcel. Because writeString accepts null, absent strings come back from the round
     * trip as null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(startTitle)
        parcel.writeString(startDate)
        parcel.writeString(endTitle)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterFilterByDateSection> {
        override fun createFromParcel(parcel: Parcel): MainAdapterFilterByDateSection {
            return MainAdapterFilterByDateSection(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterFilterByDateSection?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each half of the pair is null when its date is null. For example, startDate = "x" with
     * endDate = null gives (Filter(0L, BY_DATE_START, "x", true), null), so callers must handle
     * either side being missing.
     */
    fun toFilters(): Pair<Filter?, Filter?> {
        return Pair(startDate?.let { Filter(0L, FilterType.BY_DATE_START, it, true) },
                endDate?.let { Filter(0L, FilterType.BY_DATE_END, it, true) })
    }
}
