/*
 * Describes a titled group of child list items and makes it Parcelable. writeToParcel writes a
 * presence flag and the id, then the title, a child count and each child. The private Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so both sides must
 * change together.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterFilterSection(
    override val id: Long? = null,
    val title: String,
    val filters: List<MainAdapterBaseItem> = listOf(),
) : MainAdapterBaseItem(MainViewType.FILTER_SECTION) {

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        title = parcel.readString()!!,
        filters = mutableListOf<MainAdapterBaseItem>().apply { repeat(parcel.readInt()) { this.add(parcel.readParcelable(MainAdapterFilterSection::class.java.classLoader)!!) } },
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
        parcel.writeString(title)
        filters.let {
            parcel.writeInt(it.size)
            for (item in filters)
                parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterFilterSection> {
        override fun createFromParcel(parcel: Parcel): MainAdapterFilterSection {
            return MainAdapterFilterSection(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterFilterSection?> {
            return arrayOfNulls(size)
        }
    }
}
