package com.privaria.control.adapter.mainAdapter

import android.os.Parcelable
import com.privaria.control.models.enteties.Entities
import kotlinx.parcelize.Parcelize

/**
 * Parcelable like its siblings. count can still be passed as null.
 */
@Parcelize
data class MainAdapterFeatureProgress(
        val entity: Entities,
        val count: Int? = 0,
        val text: String
) : Parcelable
