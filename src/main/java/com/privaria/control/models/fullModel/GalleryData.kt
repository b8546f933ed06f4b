/*
 * Holds the gallery items for the adapter together with a count for each OwnerType.
 */
package com.privaria.control.models.fullModel

import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.models.enteties.OwnerType

data class GalleryData(
    val images: List<GalleryBaseItem>,
    val counters: Map<OwnerType, Int>
)
