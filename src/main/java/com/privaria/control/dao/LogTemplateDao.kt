/*
 * Room access for log_templates, where every read hides archived templates. The day type read also
 * needs a matching projectId and a null deletedAt. It tests schedule as a substring, so dayType
 * MON matches any schedule text that contains MON. For ASCII letters that match ignores case.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.LogTemplate
import com.privaria.control.models.fullModel.FullLogTemplate

@Dao
abstract class LogTemplateDao: CTRLBaseDao<LogTemplate>() {
    @Query("SELECT * FROM log_templates WHERE archived = 0")
    abstract fun getAllLogTemplates(): List<LogTemplate>

    @Query("SELECT * FROM log_templates WHERE id = :id AND archived = 0")
    abstract fun getLogTemplateById(id: Long): LogTemplate?

    @Transaction
    @Query("SELECT * FROM log_templates WHERE log_templates.projectId = :projectId AND log_templates.deletedAt IS NULL AND log_templates.archived = 0 AND log_templates.schedule LIKE '%' || :dayType || '%'")
    abstract fun getLogTemplatesByDayType(projectId: Long, dayType: String): List<FullLogTemplate>

    /**
     * Transaction loads the FullLogTemplate relations together with the template row.
     */
    @Transaction
    @Query("SELECT * FROM log_templates WHERE id = :id AND archived = 0")
    abstract suspend fun getFullLogTemplateById(id: Long): FullLogTemplate?

    @Query("DELETE FROM log_templates")
    abstract suspend fun clearTable()

    /**
     * A null entity is ignored; otherwise the entity goes to the inherited delete.
     */
    override suspend fun deleteById(oldObj: LogTemplate?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
