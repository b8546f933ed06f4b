/*
 * Holds one list entry for a comment: author first and last name, body, thumbnail, company, an
 * own-comment flag, a date, gallery images, PDF attachments and a file path. It is passed through
 * Android Parcels under the COMMENT_BY_ME view type. Each list is written as a count followed by
 * each element's own parcel data. Reading rebuilds the elements through their CREATOR objects. The
 * read order in the Parcel constructor must match the write order in writeToParcel exactly.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.fullModel.CommentPdfData
import com.privaria.control.models.fullModel.ViewPagerGalleryData
import java.util.Date

data class MainAdapterCommentByMeItem(override val id: Long? = null,
                                      val firstName : String = "",
                                      val lastName : String = "",
                                      val body : String = "",
                                      val thumbnail : String? = null,
                                      val companyName : String  = "",
                                      val isCreatedByMe : Boolean = false,
                                      val createdAt : Date? = null,
                                      val gallery : List<ViewPagerGalleryData> = emptyList(),
                                      val pdfs : List<CommentPdfData> = emptyList(),
                                      val filePath : String? = null) : MainAdapterBaseItem(type = MainViewType.COMMENT_BY_ME) {
    /**
     * The reads follow the writeToParcel order. A 0/non-0 flag comes before the optional id. The
     * three names, the body and companyName are unwrapped with !! because they are always written
     * from non-null Strings. The boolean is decoded so that 0 means false and any other value
     * means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt()==0) false else true,
        parcel.readSerializable() as Date?,
        gallery = mutableListOf<ViewPagerGalleryData>().apply {
            // The count comes first, then that many elements are read from the same parcel. A
            // count of 0 gives an empty list. Each element's createFromParcel must consume exactly
            // what its writeToParcel wrote, or every later field is misread.
            val size = parcel.readInt()
            repeat(size){ add(ViewPagerGalleryData.CREATOR.createFromParcel(parcel)) }
        },
        pdfs = mutableListOf<CommentPdfData>().apply {
            val size = parcel.readInt()
            repeat(size){ add(CommentPdfData.CREATOR.createFromParcel(parcel)) }
        },
        filePath = parcel.readString())

    /**
     * isCreatedByMe is stored as an int (1 or 0) because the constructor reads it back with
     * readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null) parcel.writeInt(0)
        else {parcel.writeInt(1);parcel.writeLong(id)}
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(body)
        parcel.writeString(thumbnail)
        parcel.writeString(companyName)
        parcel.writeInt(if (isCreatedByMe) 1 else 0)
        parcel.writeSerializable(createdAt)
        // Writing the size first tells the reader how many elements to read. With 2 images and no
        // PDFs, this writes 2, then two image blocks, then 0 for pdfs.
        parcel.writeInt(gallery.size)
        gallery.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(pdfs.size)
        pdfs.forEach { it.writeToParcel(parcel, flags) }
        // filePath is last here, so it must also be the last value the constructor reads.
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterCommentByMeItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterCommentByMeItem {
            return MainAdapterCommentByMeItem(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterCommentByMeItem?> {
            return arrayOfNulls(size)
        }
    }
}
