/*
 * Room model that joins a plan-space link row to its plan, its space and its owning tenant, each
 * matched by id and left null when no row matches.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.Tenant

data class FullPlanSpace(
    @Embedded val planSpace: PlanSpace,
    @Relation(parentColumn = "planId", entityColumn = "id") val plan: Plan?,

    @Relation(parentColumn = "spaceId", entityColumn = "id") val space: Space?,
    @Relation(parentColumn = "tenantId", entityColumn = "id") val owner: Tenant?,
)
