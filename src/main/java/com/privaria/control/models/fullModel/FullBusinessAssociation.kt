package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.BusinessAssociation
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Tenant

/**
 * All four parts are non-null, so this can only be built when project and both tenants exist.
 */
data class FullBusinessAssociation(
    val businessAssociation: BusinessAssociation,
    val project: Project,
    val tenantA: Tenant,
    val tenantB: Tenant
)
