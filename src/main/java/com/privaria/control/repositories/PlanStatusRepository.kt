/*
 * Gives access to plan statuses by passing calls straight to PlanStatusDao. Reads come back as a
 * Flow. Writes and deletes by id follow the SyncableRepository contract used when syncing.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.PlanStatusDao
import com.privaria.control.models.enteties.PlanStatus
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class PlanStatusRepository @Inject constructor(
    private val planStatusDao: PlanStatusDao
) : SyncableRepository<PlanStatus> {

    fun getAllPlanStatuses(): Flow<List<PlanStatus>> {
        return planStatusDao.getAllPlanStatuses()
    }

    suspend fun insertPlanStatus(planStatus: PlanStatus): List<Long> {
        return planStatusDao.insert(planStatus)
    }

    override suspend fun insertReplace(item: PlanStatus) = planStatusDao.insertOrReplace(item)

    override suspend fun insertBulk(item: Array<PlanStatus>) = planStatusDao.insert(*item)

    /**
     * Nothing happens for a null id, or when no status with that id exists. The status is loaded
     * first so the DAO gets the entity.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let { planStatusDao.getPlanStatusById(it) }?.let {
            planStatusDao.deleteById(it)
        }
    }
}
