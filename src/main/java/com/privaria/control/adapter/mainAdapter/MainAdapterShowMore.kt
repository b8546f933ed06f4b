/*
 * Holds the show more row for one filter section, with an optional expanded state, and moves it
 * through a Parcel. The section is written by its enum name and rebuilt with FilterType.valueOf,
 * so reading needs that constant to exist.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

import com.privaria.control.features.filters.providers.abs.FilterType

data class MainAdapterShowMore(
    override var id: Long? = null,
    val sectionType: FilterType,
    val isExpanded : Boolean? = false
) : MainAdapterBaseItem(MainViewType.SHOW_MORE) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let { it?.let { it1 -> parcel.writeInt(1);parcel.writeLong(it1) } ?: run { parcel.writeInt(0) } }
        // Storing the name rather than the ordinal ties the parcel to the constant's name, not to
        // its position. valueOf throws IllegalArgumentException for an unknown name.
        parcel.writeString(sectionType.name)
        // isExpanded defaults to false, not null. A null still round-trips as a lone 0, and a
        // value as 1 followed by 1 or 0.
        isExpanded?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterShowMore> {
        override fun createFromParcel(parcel: Parcel): MainAdapterShowMore {
            return MainAdapterShowMore(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                FilterType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<MainAdapterShowMore?> {
            return arrayOfNulls(size)
        }
    }
}
