/*
 * Room result that joins a PlanSpace row to its plan, its space and its owning tenant, using
 * planId, spaceId and tenantId. The plan is read from the Plan table into the nested FullPlan
 * type, and all three relations may be null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.Tenant

data class FullFullPlanSpace(
    @Embedded
    val planSpace: PlanSpace,
    @Relation(parentColumn = "planId", entityColumn = "id", entity = Plan::class)
    val plan: FullPlan?,
    @Relation(parentColumn = "spaceId", entityColumn = "id")
    val space: Space?,
    @Relation(parentColumn = "tenantId", entityColumn = "id")
    val owner: Tenant?,
)
