/*
 * Holds one gallery entry (file path, URI, owner, description, creation time, deletability, MIME
 * type, creator name), tagged with the GALLERY view type, and converts it to and from a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * rebuilds items through that constructor.
 */
package com.privaria.control.adapter.galleryAdapter

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.OwnerType

data class GalleryAdapterGalleryItem(
    override var id: Long? = null,
    val filePath: String? = null,
    val uri: Uri? = null,
    val ownerType: OwnerType? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val isDeletable: Boolean = false,
    val mimeType: String? = null,
    val creatorName: String? = null
) : GalleryBaseItem(GalleryViewType.GALLERY) {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the nullable id and
     * ownerType are each preceded by a 0/1 presence flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readParcelable(GalleryAdapterGalleryItem::class.java.classLoader),
        if (parcel.readInt() != 0) OwnerType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (id != null) 1 else 0)
        id?.let { out.writeLong(it) }
        out.writeString(filePath)
        out.writeParcelable(uri, flags)
        // OwnerType is written by its enum name, so valueOf on the read side throws if the name
        // matches no constant.
        out.writeInt(if (ownerType != null) 1 else 0)
        ownerType?.let { out.writeString(it.name) }
        out.writeString(description)
        out.writeString(createdAt)
        out.writeInt(if (isDeletable) 1 else 0)
        out.writeString(mimeType)
        out.writeString(creatorName)
    }

    companion object CREATOR : Parcelable.Creator<GalleryAdapterGalleryItem> {
        override fun createFromParcel(parcel: Parcel) = GalleryAdapterGalleryItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<GalleryAdapterGalleryItem>(size)
    }
}
