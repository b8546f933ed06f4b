/*
 * Parcels the group-by and sort-by row of the main list, which reports GROUP_BY as its view type.
 * The fields are written and read in one fixed order. The id and both enums get an int presence
 * flag, the enums are stored by name, and customText relies on writeString handling null.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.SortByType

@Keep
data class MainAdapterGroupBy(
    override var id: Long? = null,
    val isWithInbox: Boolean = true,
    val groupBy: GroupByType? = GroupByType.NONE,
    val sortBy: SortByType? = SortByType.NONE,
    val customText: String? = null
) : MainAdapterBaseItem(
    MainViewType.GROUP_BY
), Parcelable {

    /**
     * The reads must follow the write order exactly: id, isWithInbox, groupBy, sortBy, customText.
     */
    companion object CREATOR : Parcelable.Creator<MainAdapterGroupBy> {
        override fun createFromParcel(parcel: Parcel): MainAdapterGroupBy =
            MainAdapterGroupBy(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else GroupByType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else SortByType.valueOf(parcel.readString()!!),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<MainAdapterGroupBy?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isWithInbox) 1 else 0)

        // The flag lets a null groupBy come back as null rather than as NONE, because
        // createFromParcel passes every argument explicitly.
        if (groupBy != null) {
            parcel.writeInt(1)
            parcel.writeString(groupBy.name)
        } else {
            parcel.writeInt(0)
        }
        if (sortBy != null) {
            parcel.writeInt(1)
            parcel.writeString(sortBy.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(customText)
    }

}
