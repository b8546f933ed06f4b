/*
 * Carries one gallery page's attachment ownership id, image, creator name and optional creation
 * time through a Parcel, with writeToParcel and the Parcel constructor sharing one field order.
 */
package com.privaria.control.models.fullModel

import android.os.Parcel
import android.os.Parcelable

data class ViewPagerGalleryData(
    val attachmentOwnershipId: Long,
    val image: String,
    val createName: String,
    val createdAt: String?
) :
    Parcelable {
    /**
     * Reads in write order, a long and then three strings; image and createName are asserted
     * non-null with !!, so a parcel holding null in either slot throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attachmentOwnershipId)
        parcel.writeString(image)
        parcel.writeString(createName)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewPagerGalleryData> {
        override fun createFromParcel(parcel: Parcel): ViewPagerGalleryData {
            return ViewPagerGalleryData(parcel)
        }

        override fun newArray(size: Int): Array<ViewPagerGalleryData?> {
            return arrayOfNulls(size)
        }
    }
}
