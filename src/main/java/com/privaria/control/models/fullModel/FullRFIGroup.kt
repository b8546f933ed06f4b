/*
 * Room relation holder that loads an RFIGroup row together with its RFI and field group, each
 * resolved as a nested full model.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.enteties.RFIGroup

/**
 * Both relations are nullable, so when no row matches the rfi or fieldGroup key, that field holds
 * null.
 */
data class FullRFIGroup(
    @Embedded val rfiGroup: RFIGroup,
    @Relation(parentColumn = "rfi", entityColumn = "id", entity = RFI::class) val rfi: FullRFI?,
    @Relation(parentColumn = "fieldGroup", entityColumn = "id", entity = Group::class) val group: FullGroup?
)
