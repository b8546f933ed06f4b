package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchPlansUseCase(
    private val planRepository: PlanRepository,
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val attachmentsManager: AttachmentsManager,
    private val backgroundDispatcher: CoroutineDispatcher,
) {

    // Loads the plans of a space, filters and groups them, and builds the list items for the adapter.
    suspend fun getPlansListBySpaceId(
        spaceId: Long,
        query: String?,
        groupBy: GroupByType,
        featureFilter: List<Filter>
    ): Flow<List<MainAdapterBaseItem>> {

        // The whole block, including repository and attachment calls, runs on backgroundDispatcher
        // when collected and emits once.
        return flow {

            val curProjectId =
                projectsRepository.getCurrentProjectId()
            val curTenantId = currentUserRepository.getCurrentTenantId()
            val groupId = currentUserRepository.getMyGroupId()
            MTLogger.s("getPlansListBySpace - curProjectId: $curProjectId, query: $query, groupId: $groupId")



            val curSpaces =
                planSpaceRepository.getPlanSpacesByTenantIdAndSpaceId(
                    curTenantId,
                    spaceId
                )

            val allPlans = planRepository.getAllPlans()
            // drop spaces whose plan has a newer sibling under the same parent
            val filteredSpaces = curSpaces.filter {
                val curPlan = allPlans.find { plan ->
                    it.planId == plan.id
                }
                val parentId = curPlan?.parentId
                // A space is kept when its plan is not in allPlans or has no parent. Otherwise it
                // is dropped if any plan under the same parent has a higher id. For example, with
                // plans 5 and 9 under parent 2, the space of plan 5 is dropped.
                parentId == null || allPlans.none { plan ->
                    plan.parentId == parentId && plan.id > it.planId!!
                }
            }

            val planIds = filteredSpaces.mapNotNull { planSpaceEntity ->
                planSpaceEntity.planId
            }


            val acceptedPlanAllocations =
                planAllocationRepository.getAllFullAcceptedPlanAllocationByPlanIds(
                    planIds
                )

            val allPlanAllocations =
                planAllocationRepository.getAllFullPlanAllocationByPlanIds(planIds)

            val plansRelatedToMe: MutableList<FullPlan> = mutableListOf()

            // The full accepted allocation list is stored before the feature filter is applied.
            planRepository.setCurrentPlansAllocationList(acceptedPlanAllocations)
            val filteredPlanAllocationList =
                filterPlanAllocationByFeatureFilter(acceptedPlanAllocations, featureFilter)
            val filteredPlanAllocationListFromFullPlan =
                filteredPlanAllocationList.mapNotNull { it.plan }

            MTLogger.s("planAllocation related to Me size: ${filteredPlanAllocationListFromFullPlan.size}")
            // Plans from allocations and plans from the space are pooled here. Overlaps are
            // resolved later by the version grouping.
            plansRelatedToMe.addAll(filteredPlanAllocationListFromFullPlan)

            val allPlansList =
                planRepository.getFullPlansByIds(planIds)
            // As with allocations, the unfiltered plan list is stored here.
            planRepository.setCurrentPlansList(allPlansList)

            MTLogger.s("plans related to Me size: ${allPlansList.size}")
            val filteredPlansList = filterByFeatureFilter(allPlansList, featureFilter)

            plansRelatedToMe.addAll(filteredPlansList)
            MTLogger.s("plans related to Me after filter size: ${filteredPlansList.size}")

            val allPlansRelatedToMe = mutableListOf<FullPlan>()
            allPlansRelatedToMe.addAll(plansRelatedToMe)
            MTLogger.s("allPlans related to Me size: ${allPlansRelatedToMe.size}")
            var filteredFullPlansList = mutableListOf<FullPlan>()
            // keep only the latest version of each plan
            val fullPlansListFilteredByLastVersion = allPlansRelatedToMe.groupBy {
                // Plans are grouped by rootParentId and only the highest id in each group
                // survives. This also collapses duplicates added from both the allocation list and
                // the plan list. All plans with a null rootParentId share one group.
                it.plan.rootParentId
            }.mapNotNull {
                it.value.maxByOrNull { fullPlanEntity ->
                    fullPlanEntity.plan.id
                }
            }

            filteredFullPlansList.clear()
            filteredFullPlansList.addAll(fullPlansListFilteredByLastVersion)

            MTLogger.s("filteredFullPlansList (by version) size: ${filteredFullPlansList.size}")

            val searchedPlansByGroup = filteredFullPlansList.filter {
                // A null query becomes "", which every non-null string contains. So an empty
                // search keeps any plan whose name, description or sheet number is non-null.
                // Matching is case-sensitive.
                it.plan.name?.contains(query ?: "") == true
                        || it.plan.description?.contains(query ?: "") == true
                        || it.plan.sheetNumber?.contains(query ?: "") == true

            }

            val updatedPlanAllocationItems = allPlanAllocations

            val updatedSearchedPlans = searchedPlansByGroup

            suspend fun addItemsToList(
                allItems: MutableList<MainAdapterBaseItem>,
                groupByType: GroupByType,
                sortedPlans: Map<Long?, List<FullPlan>>,
                allocations: List<FullPlanAllocation>
            ): MutableList<MainAdapterBaseItem> {
                val flatMap: MutableList<MainAdapterBaseItem> =
                    sortedPlans.values.flatMap { plans ->

                        mutableListOf<MainAdapterBaseItem>().apply {
                            add(
                                MainAdapterTitle(
                                    text = getPlanHeaderText(groupByType, plans)
                                )
                            )
                            addAll(plans.map { plan ->
                                MTLogger.s("addingPlan: $plan")
                                plan.toSpaceListAdapterItem(
                                    attachmentsManager.getPlansAttachments(
                                        plan.plan.id
                                    ),
                                    allocations.find {
                                        // This matches against all allocations, not only accepted
                                        // ones, and takes the first hit. The allocation is null
                                        // when no match exists.
                                        it.plan?.plan?.id == plan.plan.id
                                    }?.planAllocation
                                )
                            })
                        }

                    }.toMutableList()

                allItems.addAll(flatMap)
                return allItems
            }

            addItemsToList(
                groupByType = groupBy,
                sortedPlans =
                updatedSearchedPlans.groupBy {
                    // Each profession id, null included, becomes one section with its own title.
                    // Sections follow the order in which their first plan appears.
                    it.profession?.id
                },
                allItems = mutableListOf(),
                allocations = updatedPlanAllocationItems
            ).let {
                val items = mutableListOf<MainAdapterBaseItem>()
                items.clear()
                items.addAll(it)
                // for spacing at the end of the list
                if (items.isNotEmpty())
                    // The 80 dp spacer is added only to a non-empty list, so an empty result emits
                    // an empty list.
                    items.add(MainAdapterSpace(-1L, height = Utils.toPx(80)))
                emit(items)
            }
        }.flowOn(backgroundDispatcher)
    }

}
