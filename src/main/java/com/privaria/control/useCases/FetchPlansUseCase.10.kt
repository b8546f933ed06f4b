package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHistoryItem
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.repositories.FolderRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.utils.MTLogger

class FetchPlansUseCase(
    private val folderRepository: FolderRepository,
    private val planRepository: PlanRepository,
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val attachmentsManager: AttachmentsManager
) {

    private suspend fun getPlanHistoryAdapterItems(fullPlanId: Long): List<MainAdapterPlanHistoryItem> {
        // Each history entry takes only its first attachment; first() throws
        // NoSuchElementException when a plan in the history has no attachments, which fails the
        // whole list.
        return planRepository.getPlanHistory(fullPlanId).map { plan ->
            val planAttachment = attachmentsManager
                .getPlansAttachments(plan.plan.id)
                .first()
            plan.toPlanHistoryItem(planAttachment)
        }
    }

    /**
     * Throws IllegalArgumentException when the plan is unknown or has no folder, rather than
     * returning an empty path.
     */
    private suspend fun getFolderHierarchy(planId: Long): String {
        val plan = planRepository.getPlanById(planId)
            ?: throw IllegalArgumentException("Plan with ID $planId not found")

        val rootParentId = plan.folderId
            ?: throw IllegalArgumentException("Plan with ID $planId does not have a folder")

        return traverseFolder(rootParentId)
    }

    /**
     * Builds the path from the top-level folder down, e.g. "Site -> Floor 1 -> Zone B". Recursion
     * goes one level per parent, so depth equals folder nesting. A missing folder ends the walk
     * with "", which leaves a leading " -> " on the result.
     */
    private suspend fun traverseFolder(folderId: Long): String {
        val folder = folderRepository.getFolderById(folderId) ?: return ""

        // Base case: If this is a top-level folder, return its name as a string
        if (folder.parentId == null) return folder.name

        // Recursive case: Prepend this folder's name to the path of its parent
        val parentPath = traverseFolder(folder.parentId!!)
        return "$parentPath -> ${folder.name}"
    }

    data class PlansListResult(
        val adapterItems: List<MainAdapterBaseItem>,
        val showAllSize: Int,
        val pendingSize: Int
    )

    /**
     * Plans sharing a rootParentId are versions of one plan. The highest id counts as the latest,
     * so only that one is kept: ids 4, 9 and 7 under one root keep 9.
     */
    suspend fun getPlansSelectionBySpaceId(spaceId: Long): List<MainAdapterBaseItem> {

            // Step 1: Find all planSpaces for the given spaceId
            val planSpaces = planSpaceRepository.getAllPlanSpacesBySpaceId(spaceId)


            // Step 2: Get the planId values from these planSpaces
            val planIds = planSpaces.mapNotNull { it.planId }  // filters out null and returns Long values

            // Step 3: Retrieve full plans from these planIds
            val fullPlans = planRepository.getFullPlansByIds(planIds)

            // Step 4 & 5: Filter the full plans by the highest version within each rootParentId group
            val filteredPlans = fullPlans.groupBy { it.plan.rootParentId }
                .mapNotNull { group ->
                    // Within each group, find the plan with the highest planId
                    group.value.maxByOrNull { it.plan.id }
                }


            // Convert to MainAdapterBaseItem
            return filteredPlans.map { it.toPlanSelection() }
    }


    suspend fun getPlansPdf(planId:Long?): List<AttachmentsManager.AttachmentUrl> {
       // A null planId returns an empty list without calling the attachments manager.
       return if(planId != null){
           attachmentsManager.getPlansAttachments(planId)
       }else{
           listOf()
       }
    }

    /**
     * Returns a list of relevant allocated plans for the group, ensuring
     * that the latest version of each plan is displayed.
     */
    private suspend fun getRelevantAllocatedPlans(groupId: Long): List<FullPlan> {
        // Allocations without a plan are dropped, and then the same highest-id-per-root rule
        // applies.
        val fullPlans = planAllocationRepository.getAllAcceptedFullPlanAllocationByGroupId(groupId)
                .mapNotNull { it.plan }

        // filter the latest version of each FullPLan
        return fullPlans.groupBy { it.plan.rootParentId }
            .mapNotNull{ it.value.maxByOrNull {fullPlan -> fullPlan.plan.id  } }.also {
                it.forEachIndexed { index, fullPlan ->
                    MTLogger.s("fullPlans #$index: $fullPlan")
                }
            }
    }
}
