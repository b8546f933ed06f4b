package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.Tenant

/**
 * Plan, space and owner are nullable, so the plan-space link can exist without them resolving.
 */
data class FullPlanSpace(
    val planSpace: PlanSpace,
    val plan: Plan?,

    val space: Space?,
    val owner: Tenant?,
)
