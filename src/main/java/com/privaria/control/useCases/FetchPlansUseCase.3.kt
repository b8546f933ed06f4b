package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchPlansUseCase(
    private val planRepository: PlanRepository,
    private val planAllocationRepository: PlanAllocationRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val backgroundDispatcher: CoroutineDispatcher
) {

    // Keeps only the newest version (highest id) of each plan sharing a root parent.
    private fun filterListByVersion(plans: List<FullPlan>): List<FullPlan> =
        plans.groupBy { it.plan.rootParentId }
            .mapValues { (_, v) ->
                v.maxByOrNull { it.plan.id }
            }.values.filterNotNull()

    /**
     * Filtering runs before grouping, so no group is ever empty.
     */
    private fun groupPlansByType(
        plans: List<FullPlan>,
        groupBy: GroupByType?,
        query: String?,
    ): Map<String, List<FullPlan>> = plans
        .filter { planMatchesQuery(it, query) }
        .groupBy { planGroupKey(it, groupBy) }

    /**
     * A null or empty query matches every plan. A null description or sheet number never matches.
     */
    private fun planMatchesQuery(plan: FullPlan, query: String?): Boolean =
        query.isNullOrEmpty() ||
                plan.plan.name.contains(query, ignoreCase = true) ||
                (plan.plan.description?.contains(query, ignoreCase = true) ?: false) ||
                (plan.plan.sheetNumber?.contains(query, ignoreCase = true) ?: false)

    /**
     * A missing type, status or profession gives the key "null", so those plans share one group.
     */
    private fun planGroupKey(plan: FullPlan, groupBy: GroupByType?): String = when (groupBy) {
        GroupByType.TYPE -> plan.planType?.id.toString()
        GroupByType.STATUS -> plan.planStatus?.id.toString()
        GroupByType.CLASSIFICATION -> plan.profession?.id.toString()
        GroupByType.UPLOAD_DATE -> DateUtils.stringToDateAtMidnight(plan.plan.createdAt).toString()
        else -> "All"
    }

    /**
     * Every repository call inside runs on backgroundDispatcher, not on the collector's thread.
     */
    suspend fun getPlansSelectionList(query: String?): Flow<List<MainAdapterBaseItem>> = flow {
        val curProjectId = projectsRepository.getCurrentProjectId()
        val curTenantId = currentUserRepository.currentTenantId

        val myGroupId = currentUserRepository.getMyGroupId()
        val fullPlans = planRepository.getPlansByOwnerId(curProjectId, curTenantId)
        MTLogger.s("plans related to Me size: ${fullPlans.size} - curProjectId: $curProjectId, query: $query, groupId: $myGroupId")


        val planAllocations = planAllocationRepository.getAllAcceptedFullPlanAllocationByGroupId(myGroupId)

        // Stores all accepted allocations before any version or query filtering.
        planRepository.currentPlansAllocationList = planAllocations

        planAllocations.forEachIndexed { index, mArry ->
            MTLogger.s("planAllocation #$index: ${mArry}")
        }

        // Allocations without a plan are dropped.
        val fullPlansOfAllocations = planAllocations.mapNotNull { it.plan }
        fullPlansOfAllocations.forEachIndexed { index, mF ->
            MTLogger.s("fullPlans #$index: ${mF}")
        }
        MTLogger.s("planAllocation related to Me size: ${fullPlansOfAllocations.size}")

        val allPlans = mutableListOf<FullPlan>().apply {
            addAll(fullPlans)
            addAll(fullPlansOfAllocations)
        }

        // Stores the combined list before the version and query filters run.
        planRepository.currentPlansList = allPlans
        MTLogger.s("allPlans related to Me size: ${allPlans.size}")

        // Owned plans and allocated plans can share a root parent, so this keeps one plan per root
        // parent, the one with the highest id.
        val filteredFullPlansList = filterListByVersion(allPlans)
        MTLogger.s("filteredFullPlansList (by version) size: ${filteredFullPlansList.size}")


        // A null query becomes "", which every name contains, so all plans pass. Unlike
        // planMatchesQuery, this match is case-sensitive.
        val filteredList = filteredFullPlansList.filter { plan ->
            plan.plan.name.contains(query ?: "") ||
                    plan.plan.description?.contains(query ?: "") == true ||
                    plan.plan.sheetNumber?.contains(query ?: "") == true
        }

        val items = mutableListOf<MainAdapterBaseItem>()
        // Newest plan (highest id) first.
        val myPlans: List<FullPlan> = filteredList.sortedByDescending { it.plan.id }
        myPlans.forEachIndexed { i, plan ->
            items.add(plan.toListAdapterItem(i + 1 == fullPlans.size, false, false))
        }
        emit(items)
    }.flowOn(backgroundDispatcher)

}
