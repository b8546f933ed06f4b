/*
 * Carries a reference to a PDF attached to a comment so it can travel between Android components
 * as a Parcelable. The parcel constructor and writeToParcel must always use the same field order.
 */
package com.privaria.control.models.fullModel

import android.os.Parcel
import android.os.Parcelable

data class CommentPdfData(
    val attachmentOwnershipId: Long,
    val pdfName: String,
    val createdAt: String?,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: the id, then pdfName, which must
     * not be null, then the optional creation time.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attachmentOwnershipId)
        parcel.writeString(pdfName)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentPdfData> {
        override fun createFromParcel(parcel: Parcel): CommentPdfData {
            return CommentPdfData(parcel)
        }

        override fun newArray(size: Int): Array<CommentPdfData?> {
            return arrayOfNulls(size)
        }
    }
}
