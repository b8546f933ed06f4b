/*
 * Carries one comment as an adapter item of the COMMENT view type: its author, text, company,
 * creation time, gallery and PDF attachments and an optional file path. The item is flattened into
 * a Parcel and rebuilt from it. writeToParcel writes fields in a fixed order, and createFromParcel
 * reads them back in exactly that order. Nested gallery and PDF entries use their own parcel code.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.fullModel.CommentPdfData
import com.privaria.control.models.fullModel.ViewPagerGalleryData
import java.util.Date

data class MainAdapterCommentItem(
    override val id: Long? = null,
    val firstName: String = "",
    val lastName: String = "",
    val body: String = "",
    val thumbnail: String? = null,
    val companyName: String = "",
    val isCreatedByMe: Boolean = false,
    val createdAt: Date? = null,
    val gallery: List<ViewPagerGalleryData> = listOf(),
    val pdfs: List<CommentPdfData> = listOf(),
    val filePath: String? = null,
): MainAdapterBaseItem(MainViewType.COMMENT) {
    companion object CREATOR : Parcelable.Creator<MainAdapterCommentItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterCommentItem {
            // Arguments are read by position, so their order must match writeToParcel exactly. The
            // !! reads expect non-null strings, which holds because those fields are non-nullable
            // when written.
            return MainAdapterCommentItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                MutableList(parcel.readInt()) {
                    // MutableList(n) runs this lambda n times in order, so a count of 2 reads two
                    // consecutive gallery entries.
                    ViewPagerGalleryData.createFromParcel(parcel)
                },
                MutableList(parcel.readInt()) {
                    CommentPdfData.createFromParcel(parcel)
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MainAdapterCommentItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is stored as a presence flag. Null writes only 0; a value writes 1
        // followed by the long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(body)

        parcel.writeString(thumbnail)

        parcel.writeString(companyName)
        parcel.writeInt(if(isCreatedByMe) 1 else 0)

        // Java serialization accepts null here, and the Date? cast on read restores it.
        parcel.writeSerializable(createdAt)

        // The size prefix tells createFromParcel how many entries to read before the next field.
        parcel.writeInt(gallery.size)
        gallery.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pdfs.size)
        pdfs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(filePath)
    }

}
