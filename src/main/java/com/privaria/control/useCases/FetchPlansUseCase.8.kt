package com.privaria.control.useCases

import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger

class FetchPlansUseCase(
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val currentUserRepository: CurrentUserRepository
) {

    /**
     * Ids of the allocations picked for accepting or rejecting. Being a set, an id picked twice is
     * updated only once. Accepting or rejecting does not empty it; only clearChecked does.
     */
    private val checkedInboxItems = mutableSetOf<Long>()

    // Zapisuje zaakceptowane przydziały
    suspend fun acceptSelectedPlanAllocations()
    {
        val userId = currentUserRepository.getId()
        // Each allocation is read again and copied, so its other fields keep their stored values.
        // The time is taken per item, so items may get different timestamps. An empty set writes
        // nothing.
        checkedInboxItems.forEach { id ->
            val now = DateUtils.getCurrentTimeString()
            val old = planAllocationRepository.getPlanAllocationById(id)
            val new = old.copy(
                status = PlanAllocationStatus.ACCEPTED,
                acceptedById = userId,
                acceptedAt = now
            )
            planAllocationRepository.updatePlanAllocation(new)
        }
    }

    // Zapisuje odrzucone przydziały
    suspend fun deletedSelectedPlanAllocations()
    {
        val userId = currentUserRepository.getId()
        checkedInboxItems.forEach { id ->
            val now = DateUtils.getCurrentTimeString()
            val old = planAllocationRepository.getPlanAllocationById(id)
            // Rejection records who acted and when in the acceptedById and acceptedAt fields.
            val new = old.copy(
                status = PlanAllocationStatus.REJECTED,
                acceptedById = userId,
                acceptedAt = now
            )
            planAllocationRepository.updatePlanAllocation(new)
        }
    }

    // Czyści zaznaczone przydziały
    fun clearChecked() {
        checkedInboxItems.clear()
    }

    // Tworzy przydzialy dla grup oraz plan spaces (jesli allocateSpaces)
    suspend fun createPlanAllocation(
        allocateSpaces: Boolean,
        requireConfirmation: Boolean,
        note: String?,
        groupsIds: List<Long>,
        planId: Long?
    ) {

        MTLogger.s("createPlanAllocation: allocateSpaces: $allocateSpaces, requireConfirmation: $requireConfirmation, note: $note" + "planId: $planId, groupsIds: $groupsIds")

        // With no groups, only the first log line runs and nothing is stored.
        if (groupsIds.isEmpty()) return

        groupsIds.forEach { id ->
            val now = DateUtils.getCurrentTimeString()
            val tenantId = currentUserRepository.getCurrentTenantId()
            val currentUserId = currentUserRepository.getId()
            // PENDING waits for a later accept; otherwise the allocation is accepted when created.
            val status = if (requireConfirmation) {
                PlanAllocationStatus.PENDING
            } else PlanAllocationStatus.ACCEPTED

            // tworzenie przydzialu plan allocation
            val allocation = PlanAllocation(
                id = -1L,
                planId = planId,
                toGroupId = id,
                toUserId = null,
                toSpaceId = null,
                tenantId = tenantId,
                status = status,
                note = note,
                createdAt = now,
                createdById = currentUserId,
                acceptedAt = now,
                acceptedById = null
            )

            MTLogger.s("PlanAllocation to create: $allocation")

            planAllocationRepository.insertPlanAllocation(allocation)
            MTLogger.s("PlanAllocation created successfully: ${allocation.id}")

            // Spaces are copied once for every group, so N groups and S spaces in the plan insert
            // N×S PlanSpace rows. For example, 3 groups and 4 spaces give 12.
            if (allocateSpaces) {
                val allSpacesInPlan = planSpaceRepository.getAllPlanSpacesByPlanId(planId = planId)
                allSpacesInPlan.forEach { ps ->
                    val planSpaceId = ps.spaceId
                    val planIdFromSpace = ps.planId
                    // The new row keeps the plan and space of the existing row and takes the
                    // current tenant.
                    val planSpace = PlanSpace(
                        id = -1L,
                        planId = planIdFromSpace,
                        spaceId = planSpaceId,
                        tenantId = tenantId,
                        createdById = tenantId,
                        createdAt = now,
                        acceptedAt = null,
                        acceptedById = null,
                        updatedAt = null
                    )
                    planSpaceRepository.insertPlanSpace(planSpace)
                    MTLogger.s("PlanSpace created successfully: ${planSpace.id}")
                }
            }
        }
    }
}
