/*
 * Parcelable list item for the add-gallery tile, with an optional id and a fixed ADD_GALLERY type.
 */
package com.privaria.control.adapter.galleryAdapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryAdapterAddGalleryItem(
    override var id: Long? = null
) : GalleryBaseItem(
    type = GalleryViewType.ADD_GALLERY
), Parcelable
