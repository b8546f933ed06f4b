/*
 * Room result that links a business association to its project and to two tenants, found through
 * tenantId and tenantBId.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.BusinessAssociation
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Tenant

/**
 * All three relations are declared non-null, unlike the optional relations in the other result
 * types.
 */
data class FullBusinessAssociation(
    @Embedded val businessAssociation: BusinessAssociation,
    @Relation(parentColumn = "projectId", entityColumn = "id") val project: Project,
    @Relation(parentColumn = "tenantId", entityColumn = "id") val tenantA: Tenant,
    @Relation(parentColumn = "tenantBId", entityColumn = "id") val tenantB: Tenant
)
