package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.AssignedInspection
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.Workflow

/**
 * Only the assigned inspection is required; workflow, inspection and tenant may each be absent.
 */
data class FullAssignedInspection(
    val assignedInspection: AssignedInspection,
    val workflow: Workflow?,
    val inspection: FullInspection?,
    val tenant: Tenant?
)
