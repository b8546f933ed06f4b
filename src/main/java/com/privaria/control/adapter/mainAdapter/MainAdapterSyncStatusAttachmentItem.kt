/*
 * Holds one attachment's file name, path and upload flag for the sync-status list of the main
 * adapter. It flattens these to and from a Parcel in the fixed order id, fileName, path,
 * isUploadDone.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterSyncStatusAttachmentItem(
    override val id: Long? = null,
    val fileName: String? = null,
    val path: String? = null,
    val isUploadDone: Boolean? = false):
    MainAdapterBaseItem(MainViewType.SYNC_STATUS_ATTACHMENT) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        out.writeString(fileName)
        out.writeString(path)
        // The nullable Boolean uses up to two ints: a presence flag, then 1 for true or 0 for
        // false. So true is written as 1, 1 and null as a single 0.
        if (isUploadDone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isUploadDone) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSyncStatusAttachmentItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSyncStatusAttachmentItem {
            return MainAdapterSyncStatusAttachmentItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSyncStatusAttachmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
