/*
 * Makes a language row of the main list parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR rebuilds an item by reading them back in that same order.
 */
package com.privaria.control.adapter.mainAdapter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MainAdapterLanguageItem(
    override var id: Long? = null,
    val simpleItem: String,
    val isSelected: Boolean = false,
    val iso: String,
) : MainAdapterBaseItem(
    type = MainViewType.LANGUAGE_ITEM,

    ) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The nullable id is stored as a presence flag: 0 for null, or 1 followed by the long.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id!!)
            }
            writeString(simpleItem)
            writeInt(if (isSelected) 1 else 0)
            writeString(iso)
        }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterLanguageItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterLanguageItem {
            return parcel.run {
                // Arguments are evaluated top to bottom, so the reads match the write order.
                // simpleItem and iso were written from non-null values, which is why readString is
                // followed by !!.
                return@run MainAdapterLanguageItem(
                    id = if (readInt() == 0) null else readLong(),
                    simpleItem = readString()!!,
                    isSelected = readInt() != 0,
                    iso = readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<MainAdapterLanguageItem?> {
            return arrayOfNulls(size)
        }
    }
}
