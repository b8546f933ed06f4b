package com.privaria.control.adapter.mainAdapter

import com.privaria.control.models.enteties.Entities

/**
 * Not Parcelable, unlike its siblings. count can still be passed as null.
 */
data class MainAdapterFeatureProgress(
        val entity: Entities,
        val count: Int? = 0,
        val text: String
)
