package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanFooter
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHeader
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.PlanListState
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchPlansUseCase @Inject constructor(
    private val planRepository: PlanRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    
    private val backgroundDispatcher: CoroutineDispatcher,
) {

    // Counts pending allocated plans that match the query, for the switch counter
    private suspend fun getAllocatedPlansListSwitchCounter(
        query: String,
        featureFilter: List<Filter>? = null,
    ): Int {
        // Order: feature filter, pending status, plans present, version, then query.
        val allocationsFilteredByQuery = filterPlanAllocationByFeatureFilter(getRelevantPlanAllocations(), featureFilter)
            .filter { it.planAllocation.status == PlanAllocationStatus.PENDING }
            .mapNotNull { it.plan }
            .run(::filterListByVersion)
            .filter { planMatchesQuery(it, query) }
        MTLogger.s("allocationsFilteredByQuery size: ${allocationsFilteredByQuery.size}")
        return allocationsFilteredByQuery.size
    }

    suspend fun getPlansList(
        query: String,
        groupBy: GroupByType,
        currentExtendedHeaderIds: Set<Long>?,
        featureFilter: List<Filter>? = null,
        switchState: PlanListState?,
    ): Flow<PlansListResult> =
        flow {
            val curProjectId = projectsRepository.getCurrentProjectId()
            val tenantId = currentUserRepository.getCurrentTenantId()
            val curGroupId = currentUserRepository.getMyGroupId()
            MTLogger.s(
                "getPlansList - curProjectId: $curProjectId, query: $query, groupId: $curGroupId"
            )

            val allRelatedPlans = mutableListOf<FullPlan>()
            val relatedFullPlansCounter = mutableListOf<FullPlan>()
            // Assigned once inside the block below and reused later when building adapter items.
            val planAllocation: List<FullPlanAllocation>

            planAllocation@ run {
                val planAllocationFilteredByTenantId = getRelevantPlanAllocations()
                MTLogger.s("planAllocationFilteredByTenantId size: ${planAllocationFilteredByTenantId.size}")

                // The repository receives the tenant allocations before any feature or status
                // filtering.
                planRepository.setCurrentPlansAllocationList(planAllocationFilteredByTenantId)

                //relevant to the plan list
                planAllocation = filterPlanAllocationByFeatureFilter(planAllocationFilteredByTenantId, featureFilter)
                    .run {
                        // Only PENDING_APPROVAL narrows the list to pending allocations; any other
                        // state, null included, shows everything except rejected ones.
                        when (switchState) {
                            PlanListState.PENDING_APPROVAL -> filter {
                                it.planAllocation.status == PlanAllocationStatus.PENDING
                            }
                            else -> filter {
                                it.planAllocation.status != PlanAllocationStatus.REJECTED
                            }
                        }
                    }

                val plansRealtedToMyGroup = planAllocation.mapNotNull { it.plan }
                MTLogger.s("planAllocation related to Me size: ${plansRealtedToMyGroup.size}")
                allRelatedPlans += plansRealtedToMyGroup

                //relevant to the switch counter
                relatedFullPlansCounter += planAllocationFilteredByTenantId
                    .filter { it.planAllocation.status != PlanAllocationStatus.REJECTED }
                    .mapNotNull { it.plan }
            }

            ownerPlans@ run {
                val plansRelatedToMeOwnerOf = planRepository.getPlansByOwnerId(
                    curProjectId,
                    tenantId,
                )
                // The repository receives the owned plans before the feature filter.
                planRepository.setCurrentPlansList(plansRelatedToMeOwnerOf)

                MTLogger.s("plans related to Me size: ${plansRelatedToMeOwnerOf.size}")
                val plansRelatedToMeOwnerOfFiltered = filterByFeatureFilter(plansRelatedToMeOwnerOf, featureFilter)
                relatedFullPlansCounter += plansRelatedToMeOwnerOfFiltered
                MTLogger.s("plans related to Me after filter size: ${plansRelatedToMeOwnerOfFiltered.size}")
                // Owned plans always count toward the list counter but appear in the list only
                // under SHOW_ALL.
                if (switchState == PlanListState.SHOW_ALL) {
                    allRelatedPlans += plansRelatedToMeOwnerOfFiltered
                }
            }

            MTLogger.s("allPlans related to Me size: ${allRelatedPlans.size}")
            MTLogger.s("plansListCounter size: ${relatedFullPlansCounter.size}")


            val filteredPlansByVersion = allRelatedPlans.run { filterListByVersion(this) }
            MTLogger.s("filteredPlansByVersion (by version) size: ${filteredPlansByVersion.size}")

            val filteredFullPlansCounter = relatedFullPlansCounter.run(::filterListByVersion)
            MTLogger.s("filteredFullPlansCounter (by version) size: ${filteredFullPlansCounter.size}")

            val filteredByQueryCounter = filteredFullPlansCounter.filter { planMatchesQuery(it, query) }
            MTLogger.s("filteredByQueryCounter (by version) size: ${filteredByQueryCounter.size}")
            val planListCount = filteredByQueryCounter.size

            // Fetches the allocations again and counts only pending ones, separately from the list
            // counter.
            val allocationCounter = getAllocatedPlansListSwitchCounter(query, featureFilter)

            // The query is applied here during grouping; the list is not filtered by query before
            // this step.
            val filteredPlansByQueryAndVersionGroupedByType = groupPlansByType(filteredPlansByVersion, groupBy, query)

            val items = buildPlansAdapterItems(
                groupBy,
                filteredPlansByQueryAndVersionGroupedByType,
                currentExtendedHeaderIds,
                planAllocation,
            )

            emit(
                PlansListResult(items, planListCount, allocationCounter)
            )
        }.flowOn(backgroundDispatcher)

    private fun buildPlansAdapterItems(
        groupBy: GroupByType,
        plansGroupByType: Map<String, List<FullPlan>>,
        currentExtendedHeaderIds: Set<Long>?,
        filteredPlanAllocations: List<FullPlanAllocation>,
    ): List<MainAdapterBaseItem> {
        val newItems = mutableListOf<MainAdapterBaseItem>()

        plansGroupByType.entries
            .map { (_, value) ->
                val headerText = getPlanHeaderText(groupBy, value)
                Pair(headerText, value)
            }
            .sortedBy { it.first }
            .forEachIndexed { headerIndex, (headerText, plans) ->
                if (currentExtendedHeaderIds != null) {
                    newItems.add(
                        MainAdapterPlanHeader(
                            id = headerIndex.toLong(),
                            text = headerText,
                            isExtended = currentExtendedHeaderIds.contains(headerIndex.toLong()),
                        )
                    )

                    if (currentExtendedHeaderIds.contains(headerIndex.toLong())) {
                        plans
                            .sortedByDescending { it.plan.id }
                            .forEachIndexed { planIndex, plan ->
                                val currentPlanAllocation = filteredPlanAllocations.filter {
                                    it.plan?.plan?.id == plan.plan.id
                                }
                                // The group count is passed only when more than one allocation
                                // matches the plan; a single match passes null.
                                val groupsAmountOnNotApprovedPlans = if (currentPlanAllocation.size > 1) currentPlanAllocation.size else null
                                newItems.add(
                                    plan.toListAdapterItem(
                                        isLastInHeader = planIndex + 1 == plans.size,
                                        plansAllocations = currentPlanAllocation,
                                        groupsAmountOnNotApprovedPlans = groupsAmountOnNotApprovedPlans
                                    )
                                )
                            }
                    }

                    // Every header gets a footer, whether it is expanded or collapsed.
                    newItems.add(MainAdapterPlanFooter())
                }
            }

        return newItems
    }
}
