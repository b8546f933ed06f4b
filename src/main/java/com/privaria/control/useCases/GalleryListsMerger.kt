/*
 * Concatenates incomplete photos, then full photos, then albums, keeping their order and any
 * duplicates.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullAttachmentOwnership

object GalleryListsMerger {

    suspend fun merge(photosIncomplete: List<FullAttachmentOwnership>, photosFull: List<FullAttachmentOwnership>, albums: List<FullAttachmentOwnership>): List<FullAttachmentOwnership> {
        return photosIncomplete + photosFull + albums
    }
}
