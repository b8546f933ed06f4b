/*
 * Gives the app one injectable place to read and write plan allocations by delegating every query
 * to PlanAllocationDao. Inserts and updates go through the DAO's safeInsert and safeUpdate, tagged
 * with Entities.PlanAllocation and the project id stored under "currentProjectId" in
 * SharedPreferences. The SyncableRepository overrides write and delete rows directly.
 * getLocalChanges turns Dirty records into LocalChanges entries for sync.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.PlanAllocationDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlanAllocationRepository @Inject constructor(
    private val planAllocationDao: PlanAllocationDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<PlanAllocation> {

    suspend fun getAllPlanAllocations(): List<PlanAllocation> {
        return planAllocationDao.getAllPlanAllocations()
    }

    suspend fun getAllFullPlanAllocations(): List<FullPlanAllocation> {
        return planAllocationDao.getAllFullPlanAllocations()
    }

    /**
     * The project id is read from preferences on every call, so it follows the current project; -1
     * is passed when the key was never stored. The DAO itself is also passed as the last argument.
     */
    suspend fun insertPlanAllocation(planAllocation: PlanAllocation): MTResponse<Long> {
        return planAllocationDao.safeInsert(
            Entities.PlanAllocation,
            planAllocation,
            sharedPreferences.getLong("currentProjectId", -1), planAllocationDao
        )
    }

    /**
     * The inbox for a group is its allocations still in PENDING status; other statuses are left
     * out.
     */
    suspend fun getMyInboxPlansAllocation(groupId: Long): List<FullPlanAllocation> {
        return planAllocationDao.getPlanAllocationsByGroupIdAndStatus(
            groupId,
            PlanAllocationStatus.PENDING
        )
    }

    suspend fun getPlansByOwnerAndSpaceId(
        ownerId: Long,
        spaceId: Long
    ): List<FullPlanAllocation> {
        return planAllocationDao.getPlansByOwnerAndSpaceId(ownerId, spaceId)
    }

    override suspend fun insertReplace(item: PlanAllocation): Long {
        return planAllocationDao.insertOrReplace(item)
    }

    override suspend fun insertBulk(item: Array<PlanAllocation>): List<Long> {
        return planAllocationDao.insert(*item)
    }

    /**
     * A null id returns before any DAO call. The row is loaded first and deleted as an entity, so
     * an id with no stored allocation deletes nothing.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        planAllocationDao.getPlanAllocationById(oldItemId ?: return)?.let { planAllocationDao.deleteById(it) }
    }

    /**
     * Each Dirty contributes its objectId as an allocation id, and each allocation the DAO returns
     * becomes one LocalChanges tagged with the PLAN_ALLOCATION type and the field map from
     * toMap().
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        return planAllocationDao.getPlanAllocationsByIds(dirties.map { it.objectId }).map {
            LocalChanges(SyncPushEntityType.PLAN_ALLOCATION.type, it.toMap())
        }
    }

    suspend fun getPlanAllocationById(id: Long): PlanAllocation? {
        return planAllocationDao.getPlanAllocationById(id)
    }

    /**
     * The !! makes this throw NullPointerException when no allocation has this id, so callers must
     * pass an id known to exist; use getPlanAllocationById for a nullable lookup.
     */
    suspend fun getFullPlanAllocationById(id: Long): FullPlanAllocation {
        return planAllocationDao.getFullPlanAllocationById(id)!!
    }

    suspend fun getFullPlanAllocationsByIds(ids: List<Long>): List<FullPlanAllocation> {
        return planAllocationDao.getFullPlanAllocationsByIds(ids)
    }

    suspend fun getPlanAllocationByPlanIds(planIds: List<Long>): List<PlanAllocation> {
        return planAllocationDao.getPlanAllocationByPlanIds(planIds)
    }

    suspend fun getAllPlanAllocationByPlanId(planId: Long): List<PlanAllocation> {
        return planAllocationDao.getAllPlanAllocationByPlanId(planId)
    }
    suspend fun getAllFullPlanAllocationByPlanId(planId: Long): List<FullPlanAllocation> {
        return planAllocationDao.getAllFullPlanAllocationByPlanId(planId)
    }

    /**
     * Unlike getAllFullPlanAllocationByPlanIds below, this goes to the DAO query for accepted
     * allocations only.
     */
    suspend fun getAllFullAcceptedPlanAllocationByPlanIds(planIds: List<Long>): List<FullPlanAllocation> {
        return planAllocationDao.getAllFullAcceptedPlanAllocationByPlanIds(planIds)
    }

    suspend fun getAllFullPlanAllocationByPlanIds(planIds: List<Long>): List<FullPlanAllocation> {
        return planAllocationDao.getAllFullPlanAllocationByPlanIds(planIds)
    }

    suspend fun getAllAcceptedFullPlanAllocationByGroupId(groupId: Long): List<FullPlanAllocation> {
        return planAllocationDao.getAllAcceptedFullPlanAllocationByGroupId(groupId)
    }

    suspend fun getAllFullPlanAllocationByGroupId(groupId: Long): List<FullPlanAllocation> {
        return planAllocationDao.getAllFullPlanAllocationByGroupId(groupId)
    }

    /**
     * Uses the same "currentProjectId" lookup and -1 default as insertPlanAllocation, and discards
     * whatever safeUpdate returns.
     */
    suspend fun updatePlanAllocation(updatedPlanAllocation: PlanAllocation) {
        planAllocationDao.safeUpdate(
            Entities.PlanAllocation,
            updatedPlanAllocation,
            projectId = sharedPreferences.getLong("currentProjectId", -1)
        )
    }
}
