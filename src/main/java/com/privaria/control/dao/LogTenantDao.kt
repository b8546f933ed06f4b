/*
 * Room access for log_tenants, which point to a template through logTemplateId. The tenant reads
 * skip archived tenants. The full read starts from log_templates with a left join, so the template
 * row is found even when no tenant refers to it. In that read the archived filter applies only to
 * the template.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.LogTenant
import com.privaria.control.models.fullModel.FullLogTenant

@Dao
abstract class LogTenantDao: CTRLBaseDao<LogTenant>() {
    @Query("SELECT * FROM log_tenants WHERE archived = 0")
    abstract fun getAllLogTenants(): List<LogTenant>

    /**
     * Non-suspending lookup that blocks the caller and returns null for a missing or archived id.
     */
    @Query("SELECT * FROM log_tenants WHERE id = :id AND archived = 0")
    abstract fun getLogTenantById(id: Long): LogTenant?

    @Query("SELECT * FROM log_tenants WHERE logTemplateId = :templateId AND archived = 0")
    abstract suspend fun getLogTenantByTemplateId(templateId: Long): LogTenant?

    @Transaction
    @Query("SELECT * FROM log_templates LEFT JOIN log_tenants ON log_templates.id = log_tenants.logTemplateId WHERE log_templates.id = :templateId AND log_templates.archived = 0")
    abstract suspend fun getFullLogTenantByTemplateId(templateId: Long): FullLogTenant
}
