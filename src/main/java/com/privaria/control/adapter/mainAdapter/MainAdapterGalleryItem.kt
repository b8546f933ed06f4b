/*
 * Describes one gallery entry, made up of a file path, owner, description, creation text and three
 * flags, and parcels it. The nullable id and owner type each get a 1/0 presence flag before their
 * value, the strings go through writeString, which carries null itself, and the booleans are
 * written as 1 or 0. The private constructor, reached via CREATOR, reads everything in the same
 * order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.OwnerType

data class MainAdapterGalleryItem(
    override var id: Long? = null,
    val filePath: String? = null,
    val ownerType: OwnerType? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val isDeletable: Boolean = false,
    val isSelected: Boolean = false,
    val isSelectable: Boolean = false,
) : MainAdapterBaseItem(MainViewType.GALLERY) {

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        filePath = parcel.readString(),
        ownerType = parcel.readInt().let { if (it != 0) OwnerType.valueOf(parcel.readString()!!) else null },
        description = parcel.readString(),
        createdAt = parcel.readString(),
        isDeletable = parcel.readInt() != 0,
        isSelected = parcel.readInt() != 0,
        isSelectable = parcel.readInt() != 0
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
        parcel.writeString(filePath)
        ownerType.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(description)
        parcel.writeString(createdAt)
        // The three flags are written in the fixed order deletable, selected, selectable, and the
        // constructor reads them in that order, so swapping either side swaps their meanings.
        parcel.writeInt(if (isDeletable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterGalleryItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterGalleryItem {
            return MainAdapterGalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterGalleryItem?> {
            return arrayOfNulls(size)
        }
    }
}
