package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Tag
import com.privaria.control.models.enteties.Tagging

/**
 * Joins a Tagging to the Tag it points at.
 */
data class FullTagging(
    val tagging: Tagging,
    val tag: Tag
)
