package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.fullModel.FullPlanWithAllocation
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchPlansUseCase(
    private val planRepository: PlanRepository,
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val backgroundDispatcher: CoroutineDispatcher
) {

    /**
     * For pick-space / plan-selection: plans that are allocated to a space, optionally filtered by query.
     */
    suspend fun getPlansSelectionBySpace(spaceId: Long, query: String?): Flow<List<MainAdapterBaseItem>> {
        // This is a cold flow: each collection queries the repositories again on
        // backgroundDispatcher and emits a single list.
        return flow {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val allPlanSpaces = planSpaceRepository.getPlanSpacesByTenantIdAndSpaceId(
                tenantId = tenantId,
                spaceId = spaceId,
            )
            val allPlans = planRepository.getAllPlans()
            // Drop plan spaces whose plan has a newer version under the same parent
            val planSpaces = allPlanSpaces.filter {  planSpace ->
                val plan = allPlans.find { plan ->
                    plan.id == planSpace.planId
                }
                val planParentId =  plan?.parentId

                // A plan space is kept when its plan is not among all plans or has no parent, so
                // it cannot be checked against newer versions.
                if (plan == null || planParentId == null) {
                    return@filter true
                }

                // A newer version is a plan with the same parent and a higher id. If plans 5 and 8
                // share parent 2, a space on plan 5 is dropped and one on plan 8 is kept.
                val exists = allPlans.any { plan->
                    plan.parentId == planParentId && plan.id > planSpace.planId!!
                }

                return@filter !exists

            }.also {
                MTLogger.s("filteredPlanSpaces planSpaces size: ${it.size}")
            }
            val planIds = planSpaces.mapNotNull { it.planId }.also {
                MTLogger.s("planSpaces by spaceId size: ${it.size}")

            }
            val planAllocations =
                planAllocationRepository.getAllFullAcceptedPlanAllocationByPlanIds(planIds)
            val fullPlans = planRepository.getFullPlansByIds(planIds)
            val plansInSpace = fullPlans.map { fullPlan ->
                val allocation =
                    planAllocations.firstOrNull { it.plan?.plan?.id == fullPlan.plan.id }
                FullPlanWithAllocation(
                    fullPlan,
                    allocation != null,
                    allocationStatus = allocation?.planAllocation?.status
                )
            }.also {
                MTLogger.s("plansWithAllocation size: ${it.size}")
            }

            val menuItems =
                plansInSpace.groupBy { it.fullPlan.plan.rootParentId }.mapNotNull { (_, group) ->
                    val firstForMe =
                        group.filter { it.isAllocatedToMe == true && it.allocationStatus == PlanAllocationStatus.ACCEPTED }
                            .maxByOrNull { it.fullPlan.plan.id }
                    // Within each root-parent group, the highest-id plan allocated to me with
                    // ACCEPTED status wins. Otherwise the highest id in the group is used.
                    firstForMe ?: group.maxByOrNull { it.fullPlan.plan.id }
                }
            // A null or empty query keeps every item. Matching is case-sensitive.
            val filteredMenuItems = menuItems.filter { item ->
                query.isNullOrEmpty() || item.fullPlan.plan.let { plan ->
                    plan.name.contains(query) ||
                            (plan.description?.contains(query) == true) ||
                            (plan.sheetNumber?.contains(query) == true)
                }
            }.sortedByDescending {
                // The sort is stable, so items with equal status order keep their grouped order.
                it.allocationStatusOrder()
            }

            // Build list of MainAdapterBaseItem
            val listPlanSelector = filteredMenuItems.mapIndexed { index, item ->
                val isLast = index + 1 == filteredMenuItems.size

                item.fullPlan.toListAdapterItem(
                    isLast = isLast,
                    showAllocation = false,
                    showCountOfOtherVersions = false,
                )
            }

            emit(listPlanSelector)

        }.flowOn(backgroundDispatcher)

    }

}
