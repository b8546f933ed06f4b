package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHeader
import com.privaria.control.features.filters.providers.PlansFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.capitalizeWords

class FetchPlansUseCase(
    private val planSpaceRepository: PlanSpaceRepository,
    private val currentUserRepository: CurrentUserRepository
) {
    val checkedInboxItems: MutableSet<Long> = mutableSetOf()

    val expandedInboxItems: MutableSet<Long> = mutableSetOf()

    /**
     * Function called to filter the plans by the given feature filters
     */
    private fun filterByFeatureFilter(
        filtered: List<FullPlan>,
        featureFilters: List<Filter>?
    ): List<FullPlan> {
        // A null filter list returns the input list unfiltered.
        return if (featureFilters == null) {
            filtered
        } else {
            // A new provider per call keeps filters from one call out of the next.
            val plansFilter = PlansFilterProvider()
            plansFilter.setFilters(featureFilters)
            filtered.filter { plan ->
                plansFilter.isValidForFilter(plan)
            }
        }
    }

    /**
     * Function called to filter the plan allocations, filtering is done by a filter
     */
    private fun filterPlanAllocationByFeatureFilter(
        filtered: List<FullPlanAllocation>,
        featureFilters: List<Filter>?
    ): List<FullPlanAllocation> {
        return if (featureFilters == null) {
            filtered
        } else {
            val plansFilter = PlansFilterProvider()
            plansFilter.setFilters(featureFilters)
            filtered.filter { plan ->
                plansFilter.isPlanAllocationValidForFilter(plan)
            }
        }
    }

    /**
     * Get the planHeaderItem for grouping the list
     */
    private fun getPlanHeaderItem(
        index: Int,
        groupBy: GroupByType?,
        plans: List<FullPlan>,
        currentExtendedHeaderIds: Set<Long>
    ): MainAdapterPlanHeader {
        val headerTitle = getPlanHeaderText(groupBy, plans)
        // The header id is the group's position, so the expanded state follows the index, not the
        // group's content. Reordering groups moves it to another group.
        return MainAdapterPlanHeader(
            index.toLong(),
            headerTitle,
            currentExtendedHeaderIds.contains(index.toLong()),
        )
    }

    /**
     * Plan header text
     */
    private fun getPlanHeaderText(groupBy: GroupByType?, plans: List<FullPlan>): String {
        // plans.first() throws on an empty list, so every group passed in must hold at least one
        // plan. A null groupBy falls to the else branch, e.g. three plans give "All Plans (3)".
        // The enum name is reshaped, e.g. UPLOAD_DATE becomes "upload date" before
        // capitalizeWords.
        return when (groupBy) {
            GroupByType.CLASSIFICATION -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${plans.first().profession?.name?.translatedName} (${plans.size})"
            }
            GroupByType.STATUS -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${plans.first().planStatus?.name?.translatedName} (${plans.size})"
            }
            // A null createdAt is passed to the parser as an empty string.
            GroupByType.UPLOAD_DATE -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${
                    DateUtils.parseStringDateToUsDate(
                        plans.first().plan.createdAt ?: ""
                    )
                } (${plans.size})"
            }
            GroupByType.TYPE -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${plans.first().planType?.translatedName} (${plans.size})"
            }
            else -> {
                "All Plans (${plans.size})"
            }
        }
    }

    /**
     * Function allocating the selected spaces to the current plan
     */
    suspend fun allocateSelectedSpaces(
        planId: Long,
        newSpaceAllocationIds: Set<Long>,
        removeSpaceAllocationIds: Set<Long>
    ) {
        MTLogger.s("allocateSelectedSpaces start")
        val tenantId = currentUserRepository.getCurrentTenantId()

        // Only rows of this plan whose spaceId is in the remove set are deleted. Other plans'
        // allocations for the same spaces are kept.
        val removeItems = planSpaceRepository
            .getPlanSpacesByTenantId(tenantId)
            .filter {
                it.planId == planId &&
                        removeSpaceAllocationIds.contains(it.spaceId) &&
                        it.tenantId == tenantId
            }

        MTLogger.s("removeItems count: ${removeItems.size}")

        // Deletion runs before insertion, so a space id found in both sets ends up as a fresh row.
        // The two steps are separate calls: if insertion fails, the removed rows stay deleted.
        planSpaceRepository.deletePlanSpaces(removeItems)

        val newPlanSpaces = newSpaceAllocationIds.map {
            PlanSpace(
                id = -1L,
                tenantId = tenantId,
                planId = planId,
                spaceId = it,
                createdBy = tenantId,
                createdAtLocal = DateUtils.getCurrentTimeString(),
            )
        }

        MTLogger.s("newPlanSpaces count: ${newPlanSpaces.size}")

        planSpaceRepository.insertPlanSpaces(newPlanSpaces)

        MTLogger.s("allocateSelectedSpaces done")
    }
}
