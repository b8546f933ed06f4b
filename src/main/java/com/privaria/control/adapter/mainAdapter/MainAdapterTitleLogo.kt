/*
 * Models a row holding a title and a logo string for the main adapter list, parcelled by hand as
 * an id presence flag, the optional id, the title and then the logo, which createFromParcel reads
 * back in that order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterTitleLogo(
    override var id: Long? = null,
    val title: String,
    val logo: String
) : MainAdapterBaseItem(MainViewType.TITLE_LOGO) {

    override fun writeToParcel(p: Parcel, flag: Int) {
        if (id == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeLong(id!!)
        }

        p.writeString(title)
        p.writeString(logo)
    }


    companion object CREATOR : Parcelable.Creator<MainAdapterTitleLogo> {

        override fun createFromParcel(p: Parcel): MainAdapterTitleLogo {
            return MainAdapterTitleLogo(
                if (p.readInt() == 0) {
                    null
                } else {
                    p.readLong()
                },
                p.readString()!!,
                p.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainAdapterTitleLogo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
