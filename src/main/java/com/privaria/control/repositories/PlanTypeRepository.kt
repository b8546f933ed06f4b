/*
 * Gives the app one shared, injected access point for plan types, serving them as a Flow and
 * writing or removing them through the SyncableRepository contract. Each method forwards straight
 * to PlanTypeDao except deleteById.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.PlanTypeDao
import com.privaria.control.models.enteties.PlanType
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class PlanTypeRepository @Inject constructor(
    private val planTypeDao: PlanTypeDao
) : SyncableRepository<PlanType> {
    fun getAllPlanTypes(): Flow<List<PlanType>> = planTypeDao.getAllPlanTypes()

    suspend fun insertPlanType(planType: PlanType) = planTypeDao.insert(planType)

    override suspend fun insertReplace(item: PlanType) = planTypeDao.insertOrReplace(item)

    override suspend fun insertBulk(item: Array<PlanType>) = planTypeDao.insert(*item)

    override suspend fun deleteById(oldItemId: Long?) {
        // A null id or an id with no stored row returns without deleting. Otherwise the loaded
        // entity, not the raw id, is passed to the DAO.
        val item = oldItemId?.let { planTypeDao.getPlanTypeById(it) } ?: return

        planTypeDao.deleteById(item)
    }
}
