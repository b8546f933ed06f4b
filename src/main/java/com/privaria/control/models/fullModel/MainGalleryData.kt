/*
 * Pairs the gallery's list of adapter items with a count for each OwnerType, passed together as
 * one value.
 */
package com.privaria.control.models.fullModel

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.models.enteties.OwnerType

data class MainGalleryData(
    val images: List<MainAdapterBaseItem>,
    val counters: Map<OwnerType, Int>,
)
