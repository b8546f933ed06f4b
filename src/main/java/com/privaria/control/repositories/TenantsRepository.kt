/*
 * Gives the rest of the app tenant data by handing each call to the injected TenantsDao, kept as
 * one shared instance. Reads come two ways: as the DAO flow itself, or as a one-shot result. The
 * DAO flow also feeds the name-sorted selection list.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.dao.TenantsDao
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

@Singleton
class TenantsRepository @Inject constructor(
    private val tenantDao: TenantsDao,
) : SyncableRepository<Tenant> {

    /**
     * Emits once, from the first list the DAO flow gives, then completes; later table changes are
     * not seen. Any exception from reading the DAO becomes a failure result.
     */
    fun getAll(): Flow<Result<List<Tenant>>> = flow {
        val res = try {
            tenantDao.getTenants().first()
        } catch (ex: Exception) {
            MTLogger.s("getAll ex: " + ex)
            emit(Result.failure(ex))
            return@flow
        }
        emit(Result.success(res))
    }

    /**
     * Unlike getAll, this returns the DAO flow unwrapped, so collectors get every list it emits
     * and any error it throws.
     */
    fun getAllFlow(): Flow<List<Tenant>> {
        return tenantDao.getTenants()
    }

    override suspend fun insertBulk(tenant: Array<Tenant>): List<Long> {
        return tenantDao.insert(*tenant)
    }

    override suspend fun insertReplace(tenant: Tenant): Long {
        return tenantDao.insertOrReplace(tenant)
    }

    /**
     * A null id does nothing; the tenant is looked up first and deleted only when a row comes
     * back, so a missing id is not an error.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val res = oldItemId?.let { tenantDao.getTenantById(it) }
        res?.let { tenantDao.deleteById(it) }
    }

    /**
     * Each collection of the returned flow starts a fresh collection of the DAO flow and maps
     * every list it emits.
     */
    fun getTenantsSelection(): Flow<List<MainAdapterBaseItem>> = TenantsSelectionMapFlow(getAllFlow())

    /**
     * Not a suspend function, so the DAO lookup runs on the caller's thread.
     */
    fun getTenantById(tenantId: Long): Tenant? {
        return tenantDao.getTenantById(tenantId)
    }
}
