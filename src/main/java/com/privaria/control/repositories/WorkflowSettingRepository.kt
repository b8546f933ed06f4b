/*
 * Wraps the workflow setting DAO: it reads all settings at once and inserts one setting, many
 * settings, or one with replace.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.WorkflowSettingDao
import com.privaria.control.models.enteties.WorkflowSetting
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkflowSettingRepository @Inject constructor(private val workflowSettingDao: WorkflowSettingDao) :SyncableRepository<WorkflowSetting> {
    /**
     * Returns a one-time snapshot rather than a Flow, so callers do not see later changes.
     */
    suspend fun getAllWorkflowSettings() : List<WorkflowSetting> {
        return  workflowSettingDao.getAllWorkflowSettings()
    }
    /**
     * Uses the vararg insert with one element, so the result is a one-item list of row ids.
     */
    suspend fun insertWorkflowSetting(workflowSetting: WorkflowSetting) : List<Long> {
        return  workflowSettingDao.insert(workflowSetting)
    }

    override suspend fun insertReplace(item: WorkflowSetting): Long {
        return workflowSettingDao.insertOrReplace(item)
    }

    override suspend fun insertBulk(items: Array<WorkflowSetting>) : List<Long> {
       return workflowSettingDao.insert(*items)
    }
}
