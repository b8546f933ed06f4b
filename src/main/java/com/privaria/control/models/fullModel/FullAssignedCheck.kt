package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.AssignedCheck

/**
 * Room relation view of an assigned check; checklist and checklistItem are nullable so a row whose
 * id matches nothing still loads.
 */
data class FullAssignedCheck(
    @Embedded val assignedCheck: AssignedCheck,
    @Relation(
        parentColumn = "assignedCheckChecklistObjectId",
        entityColumn = "objectId"
    )
    val checklist: FullChecklist?,
    @Relation(
        parentColumn = "assignedCheckChecklistItemObjectId",
        entityColumn = "objectId"
    )
    val checklistItem: FullChecklistItem?,
)
