/*
 * Models a tabs row for the main adapter list and makes it Parcelable by hand, so writeToParcel
 * and CREATOR.createFromParcel must move the same fields in the same order: an id presence flag,
 * the optional id, the selected tab, then both tab texts.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterTabsItem(
    override var id: Long? = null,
    val selectedTab: Int = 0,
    val tab1Text: String? = null,
    val tab2Text: String? = null
) : MainAdapterBaseItem(MainViewType.TABS) {

    override fun writeToParcel(p: Parcel, flag: Int) {
        // The 0/1 flag marks a null id because writeLong takes only a primitive; the reader checks
        // the flag before reading a long.
        if (id == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeLong(id!!)
        }

        p.writeInt(selectedTab)
        // writeString accepts null and readString gives it back, so the tab texts need no presence
        // flag.
        p.writeString(tab1Text)
        p.writeString(tab2Text)
    }


    companion object CREATOR : Parcelable.Creator<MainAdapterTabsItem> {

        override fun createFromParcel(p: Parcel): MainAdapterTabsItem {
            return MainAdapterTabsItem(
                if (p.readInt() == 0) {
                    null
                } else {
                    p.readLong()
                },
                p.readInt(),
                p.readString(),
                p.readString()
            )
        }

        override fun newArray(size: Int): Array<MainAdapterTabsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
