package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Area
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Profession

/**
 * Checklist item with optional parent item, area and profession.
 */
data class FullChecklistItem(
    val checklistItem: ChecklistItem,
    val parent: ChecklistItem?,
    val area: Area?,
    val profession: Profession?
)
