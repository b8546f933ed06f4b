/*
 * Sealed parcelable base that gives every gallery item a view type and a nullable id.
 */
package com.privaria.control.adapter.galleryAdapter

import android.os.Parcelable

sealed class GalleryBaseItem(
    val type: GalleryViewType
) : Parcelable {
    abstract val id: Long?
}
