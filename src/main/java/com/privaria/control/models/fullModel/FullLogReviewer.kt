package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.LogReviewer

/**
 * Pairs a reviewer entry with its group details, which may be null.
 */
data class FullLogReviewer(
    val logReviewer: LogReviewer,
    val reviewer: FullGroup?,
)
