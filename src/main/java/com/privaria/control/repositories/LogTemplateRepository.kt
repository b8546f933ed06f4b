/*
 * Reads and writes log templates through the DAO and acts as a SyncableRepository, with single,
 * bulk and replacing inserts and deletion by id. The template queries either filter by project and
 * day type or fetch one template by id, in its full form.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.LogTemplateDao
import com.privaria.control.models.enteties.LogTemplate
import com.privaria.control.models.fullModel.FullLogTemplate
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogTemplateRepository @Inject constructor(private val logTemplateDao: LogTemplateDao):
    SyncableRepository<LogTemplate> {
    /**
     * Not a suspend function, so it runs synchronously on the caller's thread, as
     * getLogTemplatesByDate does.
     */
    fun getAllLogTemplates(): List<LogTemplate> = logTemplateDao.getAllLogTemplates()
    suspend fun insertLogTemplate(logTemplate: LogTemplate) = logTemplateDao.insert(logTemplate)

    override suspend fun insertReplace(logTemplate: LogTemplate): Long = logTemplateDao.insertOrReplace(logTemplate)
    override suspend fun insertBulk(item:Array<LogTemplate>):List<Long> = logTemplateDao.insert(*item)

    /**
     * A null id or an unknown template does nothing; the row is loaded first because the DAO
     * deletes by entity.
     */
    override suspend fun deleteById(oldItemId:Long?) {
        val logTemp = oldItemId?.let { logTemplateDao.getLogTemplateById(it) }
        if(logTemp != null){
            logTemplateDao.deleteById(logTemp)
        }
    }
    fun getLogTemplatesByDate(projectId: Long, dayType: String): List<FullLogTemplate> = logTemplateDao.getLogTemplatesByDayType(projectId,dayType)
    suspend fun getFullLogTemplateById(logTemplateId: Long):FullLogTemplate? = logTemplateDao.getFullLogTemplateById(logTemplateId)
}
