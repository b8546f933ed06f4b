/*
 * Room result that loads an assigned inspection with its workflow, inspection and tenant, each
 * matched by id.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.AssignedInspection
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.Workflow

/**
 * The inspection relation reads the Inspection table but maps each match into the FullInspection
 * type.
 */
data class FullAssignedInspection(
    @Embedded val assignedInspection: AssignedInspection,
    @Relation(parentColumn = "workflowId", entityColumn = "id") val workflow: Workflow?,
    @Relation(parentColumn = "inspectionId", entityColumn = "id", entity = Inspection::class) val inspection: FullInspection?,
    @Relation(parentColumn = "tenantId", entityColumn = "id") val tenant: Tenant?
)
