/*
 * Represents the comments header row, which may carry a flag for a private chat button. The row is
 * parcelled field by field in a fixed order.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterCommentTitle(
    override val id:Long? = null,
    val showPrivateChatBtn:Boolean? = false
): MainAdapterBaseItem(MainViewType.COMMENTS_TITLE) {
    companion object CREATOR : Parcelable.Creator<MainAdapterCommentTitle> {
        override fun createFromParcel(parcel: Parcel): MainAdapterCommentTitle {
            // The nullable Boolean takes two ints, a presence flag and then the value. This keeps
            // null (0), false (1, 0) and true (1, 1) distinct.
            return MainAdapterCommentTitle(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MainAdapterCommentTitle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is written before the button flag, matching the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if(showPrivateChatBtn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(showPrivateChatBtn) 1 else 0)
        }
    }
}
