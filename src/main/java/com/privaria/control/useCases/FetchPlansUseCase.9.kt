package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.features.docs.plans.PlansViewModel
import com.privaria.control.features.singlePlan.SinglePlanViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.Folder
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.FolderRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils

// Coroutine-based fetches that gather folders, plans, allocations and plan details for the plan screens.
class FetchPlansUseCase(
    private val folderRepository: FolderRepository,
    private val planRepository: PlanRepository,
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val attachmentsManager: AttachmentsManager
) {

// folders of the current tenant plus the folders of plans allocated to my group
    suspend fun getFolderByTenantId(): List<MainAdapterBaseItem> {
        val projectId = projectsRepository.getCurrentProjectId()
        val tenantId = currentUserRepository.getCurrentTenantId()

        val foldersFromCurrentTenant = folderRepository.getFolderByTenantId(
            projectId = projectId,
            tenantId = tenantId
        )

        val myGroupId = currentUserRepository.getMyGroupId()

        val allocatedPlans = getRelevantAllocatedPlans(myGroupId)
        // Several allocations can point at the same folder, so ids are de-duplicated before the
        // lookup.
        val sharedFoldersIds =
            allocatedPlans.mapNotNull { fullPlanAllocation ->
                fullPlanAllocation.folder?.id
            }.toSet().toList()

        val sharedFolders = folderRepository.getFoldersByIds(sharedFoldersIds)

        val result = mutableListOf<Folder>()
        result.addAll(foldersFromCurrentTenant)
        result.addAll(sharedFolders)
        // toSet drops a folder that is both in the tenant and shared lists, relying on Folder
        // equality; the list always starts with a 16-unit spacer converted to px.
        return result.toSet().mapTo(mutableListOf<MainAdapterBaseItem>(MainAdapterSpace(0, Utils.toPx(
            16
        )))) { singleFolder ->
            singleFolder.toPlanFolderItem()
        }
    }

    suspend fun fetchFoldersAndPlansByFolderId(
        parentFolderId: Long
    ): List<MainAdapterBaseItem> {
        MTLogger.s("fetchFoldersAndPlansByFolderId: $parentFolderId")

        val projectId = projectsRepository.getCurrentProjectId()
        val folders = folderRepository.getFoldersByFolderId(projectId = projectId, folderId = parentFolderId)
        MTLogger.s("fetchFoldersAndPlansByFolderId: folders: ${folders.size}")
        val tenantId = currentUserRepository.getCurrentTenantId()
        val plans = planRepository.getPlansByOwnerId(projectId = projectId, tenantId = tenantId)
        MTLogger.s("fetchFoldersAndPlansByFolderId: plans: ${plans.size}")
        // Plans are fetched for the whole project and tenant, then narrowed here in memory; plans
        // with no folder never match and are dropped.
        val folderPlans = plans.filter { it.folder?.id == parentFolderId }
        MTLogger.s("fetchFoldersAndPlansByFolderId: folderPlans: ${folderPlans.size}")
        // Group folderPlans by rootParentId, keep the highest id of each group, newest first
        val filteredFolderPlans = folderPlans
            .groupBy { it.plan.rootParentId }
            .values
            .mapNotNull { group -> group.maxByOrNull { it.plan.id } }
            .sortedByDescending { it.plan.id }

        val result = mutableListOf<MainAdapterBaseItem>()
        result.addAll(folders.map { it.toPlanFolderItem() })
        // folders first, then plans; the last plan item is marked
        result.addAll(filteredFolderPlans.mapIndexed { index, plan ->
            plan.toListAdapterItem(isLast = (index + 1) == filteredFolderPlans.size, false)
        })
        return result
    }

    suspend fun getPlanDetailsByAllocationId(
        planAllocationIds: List<Long>
    ): PlansViewModel.PlanAllocationDetails {
        val allocations = planAllocationRepository.getFullPlanAllocationsByIds(planAllocationIds)
        // The plan is taken from the first allocation only.
        val plan = allocations.firstOrNull()?.plan?.plan
        // With no allocations the plan is null and -1 is used for the attachments lookup.
        val planId = plan?.id ?: -1
        val attachments = attachmentsManager.getPlansAttachments(planId)
        return PlansViewModel.PlanAllocationDetails(
            plan = plan,
            allocations = allocations.mapIndexed { index, item ->
                item.toAllocatedPlanDetailsItem(isLast = index == allocations.size - 1)
            },
            attachments = attachments
        )
    }

    suspend fun getPlanDetails(
        planId: Long
    ): SinglePlanViewModel.PlanDetailsData {
        val plan = planRepository.getFullPlanById(planId)
        val planAllocations = planAllocationRepository.getAllFullPlanAllocationByPlanId(planId)
        val allocatedGroups = planSpaceRepository.getFullPlanSpacesByPlanId(planId)
        val folderHierarchy = getFolderHierarchy(planId)
        val attachments = attachmentsManager.getPlansAttachments(planId)
        // Without a rootParentId the history is looked up with -1.
        val rootParentId = plan.plan.rootParentId ?: -1
        val planHistory = getPlanHistoryAdapterItems(rootParentId)
        MTLogger.s("getPlanDetails: planId: $planId, folderHierarchy: $folderHierarchy, planAllocations: ${planAllocations.size}")
        // Only the number of allocated groups is passed on, not the groups themselves.
        return SinglePlanViewModel.PlanDetailsData(
            plan = plan,
            allocatedTo = planAllocations,
            planHistory = planHistory,
            folderHierarchy = folderHierarchy,
            attachments = attachments,
            allocatedGroups = allocatedGroups.size
        )
    }

}
