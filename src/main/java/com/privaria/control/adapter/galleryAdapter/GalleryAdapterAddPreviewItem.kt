/*
 * Parcelable add-preview tile item with an optional id, image Uri and selection flag, typed
 * ADD_PREVIEW for the adapter.
 */
package com.privaria.control.adapter.galleryAdapter

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryAdapterAddPreviewItem(
    override var id: Long? = null,
    val uri: Uri? = null,
    val isSelected: Boolean = false,
) : GalleryBaseItem(
    type = GalleryViewType.ADD_PREVIEW
), Parcelable
