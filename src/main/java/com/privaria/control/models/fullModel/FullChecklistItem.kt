/*
 * Room result that gathers a ChecklistItem row with its parent item, area and profession, each
 * found by matching a foreign-key column to the related row's id.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Area
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Profession

data class FullChecklistItem(
    @Embedded val checklistItem: ChecklistItem,
    @Relation(parentColumn = "parent_id", entityColumn = "id") val parent: ChecklistItem?,
    @Relation(parentColumn = "area_id", entityColumn = "id") val area: Area?,
    @Relation(parentColumn = "profession_id", entityColumn = "id") val profession: Profession?
)
