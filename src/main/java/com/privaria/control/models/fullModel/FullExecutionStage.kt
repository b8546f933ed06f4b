/*
 * Room result that pairs an ExecutionStage row with the Tenant whose id equals the stage's
 * tenantId column; the tenant is declared non-null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.ExecutionStage
import com.privaria.control.models.enteties.Tenant

data class FullExecutionStage(
    @Embedded
    val executionStage: ExecutionStage,
    @Relation(parentColumn = "tenantId", entityColumn = "id")
    val tenant: Tenant,
)
