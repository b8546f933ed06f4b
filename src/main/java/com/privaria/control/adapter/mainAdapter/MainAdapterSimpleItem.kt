/*
 * Holds a selectable text row of the main list with an optional logo, carries it through a Parcel,
 * and builds one from a Profession. The parcel holds the id flag and value, then simpleItem, then
 * the selected flag, then the logo, and createFromParcel reads them back in exactly that order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.Profession

data class MainAdapterSimpleItem(
    override var id: Long? = null,
    val simpleItem: String,
    val isSelected: Boolean = false,
    val logo: String? = null
) : MainAdapterBaseItem(
    type = MainViewType.SIMPLE_ITEM
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id: presence flag followed by the value
        val id = this.id
        // Flag 0 means no id follows; flag 1 is followed by the long itself.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(simpleItem)
        // The Boolean is written as an int: true becomes 1, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSimpleItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSimpleItem {
            // The constructor needs a non-null simpleItem, so its read is asserted with !!.
            return MainAdapterSimpleItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSimpleItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Selection row for a profession, labelled with its name in the current language; a
         * missing name gives an empty label.
         */
        fun fromProfession(profession: Profession) =
            MainAdapterSimpleItem(profession.id, profession.name?.translatedName ?: "")
    }
}
