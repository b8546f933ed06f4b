package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.InboxFragTabs
import com.privaria.control.models.enteties.SortByType
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchPlansUseCase(
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val attachmentsManager: AttachmentsManager,
    private val backgroundDispatcher: CoroutineDispatcher,
) {
    val checkedInboxItems = mutableSetOf<Long>() // keeps track of plans allocation ids

    /**
     * Holds plan allocation ids and keeps them between calls to getInboxPlans.
     */
    val expandedInboxItems = mutableSetOf<Long>()

    /**
     * Each collection queries the repositories again and emits one list, with check and expand
     * state read at that moment.
     */
    suspend fun getInboxPlans(query: String?, sortBy: SortByType, currentShowingTab: Int) = flow {
        val myGroupId = currentUserRepository.getMyGroupId()

        val myPlansAllocation = planAllocationRepository.getMyInboxPlansAllocation(myGroupId)
        MTLogger.s("myGroupId: $myGroupId - myPlanAllocation count: " + myPlansAllocation.count());

        // keep only the allocation with the highest plan id for each root plan
        var myPlansAllocationUniqueList = myPlansAllocation.groupBy { it.plan?.plan?.rootParentId }.values.mapNotNull {
            // Allocations whose root id is null form one group. A plan id of null counts as -1, so
            // it loses to any real id.
            it.maxByOrNull { plan -> plan.plan?.plan?.id ?: -1 }
        }

        // A null query becomes "", which every non-null field contains. An allocation is dropped
        // only when name, description and sheet number are all null or none contains the query.
        // Matching is case-sensitive.
        myPlansAllocationUniqueList = myPlansAllocationUniqueList.filter { planAllocation ->
            return@filter planAllocation.plan?.plan?.name?.contains(query ?: "") == true ||
                    planAllocation.plan?.plan?.description?.contains(query ?: "") == true ||
                    planAllocation.plan?.plan?.sheetNumber?.contains(query ?: "") == true
        }.sortedBy { planAllocation ->
            when (sortBy) {
                // Null sort keys come first in sortedBy.
                SortByType.NAME -> planAllocation.plan?.plan?.name
                else -> planAllocation.plan?.plan?.sheetNumber
            }
        }


        val outbox = mutableListOf<FullPlanAllocation>()
        if (currentShowingTab == InboxFragTabs.UPDATED.value) {
            myPlansAllocationUniqueList.groupBy { it.plan?.plan?.rootParentId }.values.forEach {
                val latest = it.maxByOrNull { plan -> plan.plan?.plan?.id ?: -1 };
                if (latest != null) {
                    outbox.add(latest)
                }
            }
        } else {
            outbox.addAll(myPlansAllocationUniqueList)
        }

        val parsed = mutableListOf<MainAdapterAllocatedPlanItem>()
        myPlansAllocationUniqueList.forEach { planAllocation ->
            val planSpaces =
                planSpaceRepository.getAllPlanSpacesByPlanId(planAllocation.planAllocation.planId)

            // The fourth flag is also true when parentId and rootParentId are both null.
            parsed.add(
                planAllocation.toPlanAllocationAdapterItem(
                    checkedInboxItems.contains(planAllocation.planAllocation.id),
                    expandedInboxItems.contains(planAllocation.planAllocation.id),
                    planSpaces.count(),
                    planAllocation.plan?.plan?.parentId == planAllocation.plan?.plan?.rootParentId,
                    attachmentsManager.getFullAttachmentsByPlanId(planAllocation.plan?.plan?.id!!)
                        .first()
                )
            )

        }

        emit(parsed)
    }.flowOn(backgroundDispatcher)

    fun updateAllocatedPlanItem(
        id: Long,
        isExpanded: Boolean? = null,
        isChecked: Boolean? = null
    ) {
        // A null argument leaves that set unchanged.
        isExpanded?.let { expanded ->
            if (expanded) {
                expandedInboxItems.add(id)
            } else {
                expandedInboxItems.remove(id)
            }
        }

        isChecked?.let { checked ->
            if (checked) {
                checkedInboxItems.add(id)
            } else {
                checkedInboxItems.remove(id)
            }
        }
    }

    fun selectAllAllocatedPlans(isChecked: Boolean, allIds: List<Long>) {
        if (isChecked) {
            checkedInboxItems.addAll(allIds)
        } else {
            // Unchecking clears every id, including ids not in allIds.
            checkedInboxItems.clear()
        }
    }

    fun getSelectedInboxItems() = checkedInboxItems

    /**
     * The given ids join whatever is already checked, so earlier checked items are accepted along
     * with them.
     */
    suspend fun onAllocatedPlanAccept(planAllocatedIds: List<Long>) {
        checkedInboxItems.addAll(planAllocatedIds)
        acceptSelectedPlanAllocations()
    }

    /**
     * The given ids join whatever is already checked, so earlier checked items are deleted along
     * with them.
     */
    suspend fun onAllocatedPlanDelete(planAllocatedIds: List<Long>) {
        checkedInboxItems.addAll(planAllocatedIds)
        deletedSelectedPlanAllocations()
    }
}
