/*
 * Wraps DailyLogDao to read, create, update and delete daily logs, and implements
 * SyncableRepository so sync code can bulk insert, replace and delete by id. Inserts and updates
 * pass the project id stored under "currentProjectId" in SharedPreferences, or -1 when none is
 * stored. Two loaders also cache what they load in currentDailyLogList, which getCurrentDailyLog
 * returns. getLocalChanges turns dirty records into push payloads.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.DailyLogDao
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullDailyLog
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DailyLogRepository @Inject constructor(
    private val dailyLogDao: DailyLogDao,
    private val sharedPreferences: SharedPreferences,
) : SyncableRepository<DailyLog> {

    /**
     * Stays null until getDailyLogsByTemplateId or getAllFullDailyLogs runs, then holds the list
     * from whichever ran last; as a public var, callers can also overwrite it.
     */
    var currentDailyLogList: List<FullDailyLog>? = null

    fun getCurrentDailyLog(): List<FullDailyLog>? = currentDailyLogList

    suspend fun getAllDailyLogs(): List<DailyLog> = dailyLogDao.getAllDailyLogs()

    /**
     * The DAO is passed twice, as receiver and as the dao argument, and the project id comes from
     * preferences rather than from dailyLog.projectId.
     */
    internal suspend fun insertDailyLog(dailyLog: DailyLog): MTResponse<Long> =
        dailyLogDao.safeInsert(
            type = Entities.DailyLog,
            obj = dailyLog,
            projectId = sharedPreferences.getLong("currentProjectId", -1L),
            dao = dailyLogDao,
        )

    override suspend fun insertReplace(item: DailyLog): Long = dailyLogDao.insertOrReplace(item)

    override suspend fun insertBulk(item: Array<DailyLog>): List<Long> = dailyLogDao.insert(*item)

    /**
     * Spreads the array into the vararg obj, so one call updates every log given.
     */
    suspend fun updateDailyLog(dailyLog: Array<DailyLog>): MTResponse<Int> =
        dailyLogDao.safeUpdate(
            type = Entities.DailyLog,
            obj = *dailyLog,
            projectId = sharedPreferences.getLong("currentProjectId", -1L),
        )

    suspend fun getLogsBetweenDates(
        projectId: Long,
        startOfMonth: String,
        endOfMonth: String,
    ): List<DailyLog> = dailyLogDao.getLogsBetweenDates(
        currentProjectId = projectId,
        startDate = startOfMonth,
        endDate = endOfMonth,
    )

    fun getDailyLogByTemplateIdAndDate(
        logTemplateId: Long,
        formattedDate: String,
        projectId: Long,
    ): FullDailyLog? = dailyLogDao.getDailyLogByTemplateIdAndDate(
        logTemplateIds = logTemplateId,
        formattedDate = formattedDate,
        projectId = projectId,
    )

    // The loaded list is also kept as the current daily log list.
    fun getDailyLogsByTemplateId(currentProjectId: Long, logTemplateId: Long): List<FullDailyLog> {
        currentDailyLogList =  dailyLogDao.getDailyLogsByTemplateId(currentProjectId, logTemplateId)
        // The cast only drops the nullability of the field that was assigned just above.
        return currentDailyLogList as List<FullDailyLog>
    }

    suspend fun getFullDailyLogById(dailyLogId: Long): FullDailyLog? =
        dailyLogDao.getFullDailyLogById(dailyLogId)

    // The loaded list is also kept as the current daily log list.
    suspend fun getAllFullDailyLogs(projectId: Long): List<FullDailyLog> {
        currentDailyLogList =   dailyLogDao.getAllFullDailyLogs(projectId)
        return currentDailyLogList as List<FullDailyLog>
    }

    suspend fun getDailyLogById(dailyLogId: Long): DailyLog? =
        dailyLogDao.getDailyLogById(dailyLogId)

    fun getFullDailyLogByIdFlow(dailyLogId: Long?): Flow<FullDailyLog?> =
        dailyLogDao.getFullDailyLogByIdFlow(dailyLogId)

    suspend fun createNewDailyLog(
        logTemplateId: Long,
        date: String,
        projectId: Long,
        nextToRespondId: Long,
        status: DailyLogStatus,
        isInspectionRequired: Boolean = false,
    ): DailyLog? {
        // createdAt and updatedAt share this one timestamp, so a new log starts with both equal.
        val now = DateUtils.getCurrentTimeString()
        // The id given here is not kept; the returned copy takes its id from the insert response.
        val dailyLog = DailyLog(
            id = -1L,
            templateId = logTemplateId,
            nextToRespondId = nextToRespondId,
            projectId = projectId,
            date = date,
            isInspectionRequired = isInspectionRequired,
            status = status,
            statusUpdatedAt = null,
            createdAt = now,
            updatedAt = now,
        )
        val response = insertDailyLog(dailyLog)
        // On success with response data 42, the result is the same log with id 42, or id -1 if the
        // data is null; any other response gives null.
        return if (response is ResponseSuccess) {
            MTLogger.s("createNewDailyLog success: ${response.data}")
            dailyLog.copy(id = response.data ?: -1L)
        } else {
            MTLogger.s("createNewDailyLog failed")
            null
        }
    }

    /**
     * Only dirty entries whose objectId matches a stored log produce a LocalChanges, so the result
     * can be shorter than dirties.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val objectsId = dirties.map { it.objectId }
        val localChanges = dailyLogDao.getDailyLogsById(objectsId).map {
            LocalChanges(
                type = SyncPushEntityType.DAILY_LOG.type,
                data = it.toMap(),
            )
        }
        return localChanges
    }

    override suspend fun deleteById(oldItemId: Long?) {
        // Returns without deleting when the id is null or no log has that id; otherwise the loaded
        // entity is passed to deleteById.
        val item = oldItemId?.let { dailyLogDao.getDailyLogById(it) } ?: return
        dailyLogDao.deleteById(item)
    }
}
