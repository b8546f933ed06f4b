/*
 * Carries a positioned customer row for the main list, with its contact and update fields kept as
 * optional strings, and moves it through a Parcel. writeToParcel writes the id flag and value,
 * then the position, then the five strings, and createFromParcel reads them back in that same
 * order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike the other rows here, id is a val, so it cannot be reassigned after construction.
 */
data class MainAdapterSpaceCustomerItem(
    override val id: Long? = null,
    val position: Int,
    val customerId: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val updateDate: String? = null
) : MainAdapterBaseItem(
    type = MainViewType.SPACE_CUSTOMER
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id: presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // The position is a plain Int, so it is written with no presence flag.
        parcel.writeInt(position)
        // writeString accepts null, so the five optional strings need no presence flags, and
        // readString gives back null for them.
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(updateDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSpaceCustomerItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSpaceCustomerItem {
            return MainAdapterSpaceCustomerItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSpaceCustomerItem?> {
            return arrayOfNulls(size)
        }
    }
}
