/*
 * Parcelable counter row item whose total and counter are nullable strings, typed GALLERY_COUNTER
 * so the adapter chooses the counter holder.
 */
package com.privaria.control.adapter.galleryAdapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryAdapterGalleryCounterItem(
    override var id: Long? = null,
    val total: String? = null,
    val counter: String? = null
) : GalleryBaseItem(
    type = GalleryViewType.GALLERY_COUNTER
), Parcelable
