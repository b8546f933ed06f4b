/*
 * Singleton SyncableRepository over SpaceCustomerDao: upsert, bulk insert and guarded delete for
 * sync, plus reads that return plain lists rather than Flows, including a per-section query.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.SpaceCustomerDao
import com.privaria.control.models.enteties.SpaceCustomer
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpaceCustomerRepository @Inject constructor(
    private val spaceCustomerDao: SpaceCustomerDao
) : SyncableRepository<SpaceCustomer> {

    override suspend fun insertReplace(spaceCustomer: SpaceCustomer): Long = spaceCustomerDao.insertOrReplace(spaceCustomer)

    override suspend fun insertBulk(item: Array<SpaceCustomer>): List<Long> = spaceCustomerDao.insert(*item)

    override suspend fun deleteById(oldItemId: Long?) {
        // Nothing is deleted for a null id or a null lookup result.
        oldItemId?.let { spaceCustomerDao.getSpaceCustomerById(it) }?.let { spaceCustomerDao.deleteById(it) }
    }

    /**
     * Not suspend, so the DAO read runs on whatever thread calls it.
     */
    fun getAllSpaceCustomers(): List<SpaceCustomer> {
        return spaceCustomerDao.getAllSpaceCustomers()
    }

    /**
     * Uses the plain insert rather than insertOrReplace, so it returns the DAO's list result for
     * one row.
     */
    suspend fun insertSpaceCustomer(spaceCustomer: SpaceCustomer): List<Long> {
        return spaceCustomerDao.insert(spaceCustomer)
    }

    suspend fun getCustomersInfoBySectionId(sectionId: Long): List<SpaceCustomer> {
        return spaceCustomerDao.getCustomersInfoBySectionId(sectionId)
    }
}
