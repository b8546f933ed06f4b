/*
 * Holds a comment entry for the main adapter, with an id, text and creation date, and copies it to
 * and from a Parcel. The id uses a presence int before the long, the text is a plain string, and
 * the date is written as a Serializable and cast back to Date?.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MainAdapterCommentActionItem(
    override val id: Long? = null,
    val auditText: String = "",
    val createdAt: Date? = null
) : MainAdapterBaseItem(type = MainViewType.COMMENT_ACTION), Parcelable {
    /**
     * The readString()!! call relies on auditText never being null when written, which its
     * non-nullable type ensures.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()!!,
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(auditText)
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MainAdapterCommentActionItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterCommentActionItem =
            MainAdapterCommentActionItem(parcel)

        override fun newArray(size: Int): Array<MainAdapterCommentActionItem?> = arrayOfNulls(size)
    }
}
