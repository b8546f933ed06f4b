/*
 * A Room result that pairs an assigned check with its checklist and its checklist item. Each
 * relation looks up the named entity's table by id and builds the nested full model. Each one is
 * null when no row matches.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.AssignedCheck

data class FullAssignedCheck(
    @Embedded val assignedCheck: AssignedCheck,
    @Relation(
        parentColumn = "checklistId",
        entityColumn = "id",
        entity = Checklist::class
    )
    val checklist: FullChecklist?,
    @Relation(
        parentColumn = "checklistItemId",
        entityColumn = "id",
        entity = ChecklistItem::class
    )
    val checklistItem: FullChecklistItem?,
)
