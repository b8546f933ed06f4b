/*
 * Carries a total label and per-owner counts for a GALLERY_COUNTER item and parcels them. The id
 * and the counter map each get a 1/0 presence flag first, and the map then stores its size and
 * each key's enum name with its count. The private constructor, used by CREATOR, reads in the same
 * order, so both sides must change together.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.OwnerType

data class MainAdapterGalleryCounterItem(
    override var id: Long? = null,
    val total: String? = null,
    val counter: Map<OwnerType, Int>? = null
) : MainAdapterBaseItem(MainViewType.GALLERY_COUNTER) {

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        total = parcel.readString(),
        counter = parcel.readInt().let {
            if (it != 0) {
                // With the flag set, the size says how many name and count pairs follow; a stored
                // size of 2 reads two pairs into a two-entry map.
                val size = parcel.readInt()
                val map = mutableMapOf<OwnerType, Int>()
                for (i in 0 until size)
                    map[OwnerType.valueOf(parcel.readString()!!)] = parcel.readInt()
                map
            } else null
        },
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
        parcel.writeString(total)
        counter.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    parcel.writeString(item.key.name)
                    parcel.writeInt(item.value)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterGalleryCounterItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterGalleryCounterItem {
            return MainAdapterGalleryCounterItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterGalleryCounterItem?> {
            return arrayOfNulls(size)
        }
    }
}
