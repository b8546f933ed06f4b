/*
 * Kinds of gallery list rows; the two item classes use GALLERY and GALLERY_PREVIEW.
 */
package com.privaria.control.adapter.galleryAdapter

enum class GalleryViewType {
    ADD_GALLERY,
    ADD_PREVIEW,
    GALLERY,
    GALLERY_PREVIEW,
    GALLERY_COUNTER
}
