/*
 * Holds a preview thumbnail's id, URI and selection state, tagged GALLERY_PREVIEW, and parcels
 * them with the same flag-then-value scheme as the gallery item.
 */
package com.privaria.control.adapter.galleryAdapter

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class GalleryAdapterPreviewItem(
    override var id: Long? = null,
    val uri: Uri? = null,
    val isSelected: Boolean = false
) : GalleryBaseItem(GalleryViewType.GALLERY_PREVIEW) {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readParcelable(GalleryAdapterPreviewItem::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 1/0 flag tells the constructor whether a long follows; without it a null id could
        // not be told apart from a value, and every later read would shift.
        out.writeInt(if (id != null) 1 else 0)
        id?.let { out.writeLong(it) }
        out.writeParcelable(uri, flags)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GalleryAdapterPreviewItem> {
        override fun createFromParcel(parcel: Parcel) = GalleryAdapterPreviewItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<GalleryAdapterPreviewItem>(size)
    }
}
