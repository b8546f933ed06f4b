/*
 * Holds one list entry for a comment assignment action: audit text, the "from" and "to" logo, name
 * and company, and a creation date. It is passed through Android Parcels. writeToParcel writes the
 * fields one after another, and the Parcel constructor reads them back in the same order, so both
 * must change together. The item is tagged with the COMMENT_ACTION_ASSIGN view type.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MainAdapterCommentAssignActionItem(override val id: Long? = null,
                                              val auditText : String = "",
                                              val fromLogo : String? = null,
                                              val fromName : String? = null,
                                              val fromCompany  : String? = null,
                                              val toLogo : String? = null,
                                              val toName : String? = null,
                                              val toCompany  : String? = null,
                                              val createdAt : Date? = null) : MainAdapterBaseItem(type = MainViewType.COMMENT_ACTION_ASSIGN) {
    /**
     * The leading int is a presence flag: 0 means id was null, and any other value means a long id
     * follows. auditText uses !! because writeToParcel always writes it from a non-null String.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?) {
    }

    /**
     * A null id writes only 0. An id of 42 writes 1, then 42L, which gives the reader a way to
     * tell null apart from every real long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null) parcel.writeInt(0)
        else {parcel.writeInt(1);parcel.writeLong(id)}
        parcel.writeString(auditText)
        parcel.writeString(fromLogo)
        parcel.writeString(fromName)
        parcel.writeString(fromCompany)
        parcel.writeString(toLogo)
        parcel.writeString(toName)
        parcel.writeString(toCompany)
        // The date goes in as a Serializable, and null is allowed. The constructor casts it back
        // with as Date?.
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable creator is exposed through the companion object named CREATOR, which Android
     * looks up by that name.
     */
    companion object CREATOR : Parcelable.Creator<MainAdapterCommentAssignActionItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterCommentAssignActionItem {
            return MainAdapterCommentAssignActionItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterCommentAssignActionItem?> {
            return arrayOfNulls(size)
        }
    }
}
