package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.RFIAssignment

/**
 * An RFI assignment with the group it assigns the RFI to; the group is null when it is not stored.
 */
data class FullRFIAssignment(
    @Embedded val rfiAssignment: RFIAssignment,
    @Relation(parentColumn = "assignee", entityColumn = "id", entity = Group::class) val assignee: FullGroup?
)
