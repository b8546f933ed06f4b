/*
 * Holds an optional title, description and url for a link and lets Android pass it through a
 * Parcel as three strings.
 */
package com.privaria.control.models.fullModel

import android.os.Parcel
import android.os.Parcelable

data class LinkItem(val title: String?, val description: String?, val url: String?) :
    Parcelable {
    /**
     * Reads must follow writeToParcel's order (title, description, url), and any of the three may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkItem> {
        override fun createFromParcel(parcel: Parcel): LinkItem {
            return LinkItem(parcel)
        }

        override fun newArray(size: Int): Array<LinkItem?> {
            return arrayOfNulls(size)
        }
    }
}
