package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Chapter
import com.privaria.control.models.enteties.Tenant

/**
 * Pairs a chapter with its tenant; both are always present.
 */
data class FullChapter(
    val chapter: Chapter,
    val tenant: Tenant
)
