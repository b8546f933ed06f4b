/*
 * Reads and writes log tenants through the DAO and acts as a SyncableRepository. Tenants are
 * looked up by their template id, either as the plain entity or as the full model, and sync writes
 * go through insertReplace and insertBulk.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.LogTenantDao
import com.privaria.control.models.enteties.LogTenant
import com.privaria.control.models.fullModel.FullLogTenant
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogTenantRepository @Inject constructor(private val logTenantDao: LogTenantDao):
    SyncableRepository<LogTenant> {
    fun getAllLogTenants(): List<LogTenant> = logTenantDao.getAllLogTenants()
    suspend fun insertLogTenant(logTenant: LogTenant) = logTenantDao.insert(logTenant)
    suspend fun getFullLogTenantByTemplateId(templateId: Long):FullLogTenant?=logTenantDao.getFullLogTenantByTemplateId(templateId)
    /**
     * A null template id returns null without querying the DAO.
     */
    suspend fun getLogTenantByTemplateId(templateId: Long?):LogTenant?=templateId?.let { logTenantDao.getLogTenantByTemplateId(it) }

    override suspend fun insertReplace(item: LogTenant): Long = logTenantDao.insertOrReplace(item)
    override suspend fun insertBulk(items:Array<LogTenant>):List<Long> = logTenantDao.insert(*items)
}
