/*
 * Makes a log record row of the main list parcelable. writeToParcel writes each field in a fixed
 * order, and createFromParcel reads them back in exactly that order, so a change on one side must
 * be mirrored on the other. Nullable fields whose writer has no null form get a leading 0/1
 * presence flag. Photos are written as a count followed by one parcelable per item.
 */
package com.privaria.control.adapter.mainAdapter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.models.enteties.LogRecordType

@SuppressLint("ParcelCreator")
data class MainAdapterLogRecordItem(
    override val id: Long? = null,
    var sortIndex: Int,
    val logRecordType: LogRecordType? = null,
    val title: Spannable? = null,
    val line1: Spannable? = null,
    val line2: Spannable? = null,
    val line3: Spannable? = null,
    val line4: Spannable? = null,
    val line5: Spannable? = null,
    val photos: List<GalleryBaseItem>? = null,
    val lastEdited: String? = null,
    val isEditable: Boolean? = null,
) : MainAdapterBaseItem(
    type = MainViewType.LOG_RECORD,
) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {

            val id = id
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }

            writeInt(sortIndex)

            // The enum is stored by constant name and restored with valueOf. A name that no longer
            // matches a constant makes valueOf throw IllegalArgumentException.
            val logRecordType = logRecordType
            if (logRecordType == null) writeInt(0) else {
                writeInt(1)
                writeString(logRecordType.name)
            }

            // writeValue writes a type tag with each value, null included, so these six fields
            // need no separate flag. The reader passes a class loader and casts the result back to
            // Spannable?.
            writeValue(title)
            writeValue(line1)
            writeValue(line2)
            writeValue(line3)
            writeValue(line4)
            writeValue(line5)

            val photos = photos
            // Example: two photos write 1, 2, then two parcelables. A null list writes only 0, and
            // an empty list writes 1, 0.
            if (photos == null) writeInt(0) else {
                writeInt(1)
                writeInt(photos.size)
                photos.forEach {
                    writeParcelable(it, flags)
                }
            }

            // writeString accepts null, so lastEdited needs no presence flag.
            writeString(lastEdited)

            val isEditable = isEditable
            // Keeps three states: null writes 0, false writes 1 then 0, and true writes 1 then 1.
            if (isEditable == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isEditable) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterLogRecordItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterLogRecordItem {
            return parcel.run {
                return@run MainAdapterLogRecordItem(
                    id = if (readInt() == 0) null else readLong(),
                    sortIndex = readInt(),
                    logRecordType = if (readInt() == 0) null else LogRecordType.valueOf(readString()!!),
                    title = readValue(MainAdapterLogRecordItem::class.java.classLoader) as Spannable?,
                    line1 = readValue(MainAdapterLogRecordItem::class.java.classLoader) as Spannable?,
                    line2 = readValue(MainAdapterLogRecordItem::class.java.classLoader) as Spannable?,
                    line3 = readValue(MainAdapterLogRecordItem::class.java.classLoader) as Spannable?,
                    line4 = readValue(MainAdapterLogRecordItem::class.java.classLoader) as Spannable?,
                    line5 = readValue(MainAdapterLogRecordItem::class.java.classLoader) as Spannable?,
                    photos = if (readInt() == 0) null else {
                        mutableListOf<GalleryBaseItem>().apply {
                            // This readInt is the element count written before the items. Each
                            // item must read back non-null, or the !! throws.
                            repeat(readInt()) {
                                add(readParcelable(MainAdapterLogRecordItem::class.java.classLoader)!!)
                            }
                        }
                    },
                    lastEdited = readString(),
                    isEditable = if (readInt() == 0) null else {
                        readInt() != 0
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<MainAdapterLogRecordItem?> {
            return arrayOfNulls(size)
        }
    }
}
