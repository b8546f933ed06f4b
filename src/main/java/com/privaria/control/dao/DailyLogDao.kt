/*
 * Room access for daily logs per project, extending CTRLBaseDao for delete. Dates are passed as
 * strings, so range and formatted-date matches depend on how the stored text compares. Full reads
 * run under @Transaction, and a log can be read by id either once or as a Flow, both using the
 * same SQL. deleteById wraps the base delete in logging.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.fullModel.FullDailyLog
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DailyLogDao : CTRLBaseDao<DailyLog>() {

    @Query(SQLConstants.DELETE_ALL_DAILY_LOGS)
    abstract suspend fun clearTable()

    @Query(SQLConstants.SELECT_DAILY_LOGS_BETWEEN_DATES)
    abstract suspend fun getLogsBetweenDates(
        currentProjectId: Long,
        startDate: String,
        endDate: String
    ): List<DailyLog>

    @Query(SQLConstants.SELECT_ALL_DAILY_LOGS)
    abstract suspend fun getAllDailyLogs(): List<DailyLog>


    @Query(SQLConstants.SELECT_DAILY_LOGS_BY_IDS)
    abstract suspend fun getDailyLogsById(ids: List<Long>): List<DailyLog>

    /**
     * Not suspend and not a Flow, so it blocks the calling thread until the rows are read.
     */
    @Query(SQLConstants.SELECT_DAILY_LOGS_BY_TEMPLATE_IDS)
    abstract fun getDailyLogsByTemplateIds(logTemplateIds: List<Long>): List<DailyLog>


    /**
     * logTemplateIds holds a single id here, unlike the list taken by getDailyLogsByTemplateIds.
     */
    @Query(SQLConstants.SELECT_DAILY_LOGS_BY_TEMPLATE_ID)
    abstract fun getDailyLogsByTemplateId(
        currentProjectId: Long,
        logTemplateIds: Long
    ): List<FullDailyLog>


    @Query(SQLConstants.SELECT_DAILY_LOGS_BY_ID)
    abstract suspend fun getDailyLogById(id: Long): DailyLog?


    @Transaction
    @Query(SQLConstants.SELECT_FULL_DAILY_LOGS)
    abstract suspend fun getAllFullDailyLogs(projectId: Long): List<FullDailyLog>

    @Transaction
    @Query(SQLConstants.SELECT_FULL_DAILY_BY_ID)
    abstract suspend fun getFullDailyLogById(id: Long): FullDailyLog?

    @Transaction
    @Query(SQLConstants.SELECT_FULL_DAILY_BY_ID)
    abstract fun getFullDailyLogByIdFlow(id: Long?): Flow<FullDailyLog?>

    /**
     * Returns at most one FullDailyLog; Room gives null when no row matches.
     */
    @Transaction
    @Query(SQLConstants.SELECT_FULL_DAILY_LOG_TEMPLATE_FORMATTED_DATE)
    abstract fun getDailyLogByTemplateIdAndDate(
        logTemplateIds: Long,
        formattedDate: String,
        projectId: Long
    ): FullDailyLog?


    override suspend fun deleteById(oldObj: DailyLog?) {
        // Logs the argument before deleting, including when it is null.
        MTLogger.s("updateDelete: oldObj: ${oldObj}")
        oldObj?.let {
            // An Exception thrown by delete is caught and logged instead of reaching the caller.
            try {
                this.delete(it)
            } catch (e: Exception) {

                MTLogger.s("updateDelete delete ex: ${e}")
            }
        }
        MTLogger.s("updateDelete success")
    }


}
