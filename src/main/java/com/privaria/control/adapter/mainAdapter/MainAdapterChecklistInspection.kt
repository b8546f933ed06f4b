/*
 * Parcelable CHECKLIST_INSPECTION adapter item describing one inspection by title, status, chapter
 * text, space, and check progress counts.
 */
package com.privaria.control.adapter.mainAdapter

import com.privaria.control.models.enteties.InspectionStatus
import kotlinx.parcelize.Parcelize

/**
 * Both check counts default to 0, and inspectionId is a var, so it can be set after construction.
 */
@Parcelize
data class MainAdapterChecklistInspection(
    override var id: Long? = null,
    var inspectionId: Long? = null,
    val title: String? = null,
    val status: InspectionStatus? = null,
    val chapterString: String? = null,
    val space: String? = null,
    val totalChecks: Int = 0,
    val checksCompleted: Int = 0
) : MainAdapterBaseItem(type = MainViewType.CHECKLIST_INSPECTION)
