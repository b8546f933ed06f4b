/*
 * Wraps a full plan with optional allocation flags, which default to null.
 */
package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.PlanAllocationStatus

data class FullPlanWithAllocation(
    val fullPlan: FullPlan,
    val isAllocatedToMe: Boolean? = null,
    val allocationStatus: PlanAllocationStatus? = null,
)
