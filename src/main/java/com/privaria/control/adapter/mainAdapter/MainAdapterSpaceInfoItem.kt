/*
 * Holds a space-info entry for the main adapter, tagged with the SPACE_INFO view type, and
 * flattens it to and from a Parcel. writeToParcel and createFromParcel must use the same field
 * order: id, title, body, links, updateDate. The nullable id and the nullable list are each
 * preceded by an int flag, 0 for null and 1 for present.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

import com.privaria.control.models.enteties.SpaceInfoLink

data class MainAdapterSpaceInfoItem(
    override val id: Long? = null,
    val title: String? = null,
    val body: String? = null,
    val links: List<SpaceInfoLink>? = null,
    val updateDate: String? = null):
    MainAdapterBaseItem(MainViewType.SPACE_INFO) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets createFromParcel tell a null id from a stored Long, so an id of 7 is
        // written as 1 and then 7.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        out.writeString(title)
        out.writeString(body)
        if (links == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the elements so the reader knows how many readValue calls to
            // make; two links are written as 1, 2, link, link.
            out.writeInt(links.size)
            links.forEach { out.writeValue(it) }
        }
        out.writeString(updateDate)
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSpaceInfoItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSpaceInfoItem {
            return MainAdapterSpaceInfoItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    mutableListOf<SpaceInfoLink>().apply {
                        // The range bound parcel.readInt() is evaluated once, before the loop
                        // starts, and consumes the count written ahead of the elements.
                        for(i in 0 until parcel.readInt()) {
                            add(parcel.readValue(MainAdapterSpaceInfoItem::class.java.classLoader) as SpaceInfoLink)
                        }
                    },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSpaceInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
