/*
 * Sits over LogRecordDao for log records: reads go straight to the DAO, while inserts, updates and
 * safe deletes also pass the project id stored in SharedPreferences under "currentProjectId", or
 * -1 when none is stored. As the SyncableRepository for LogRecord, it stores server records,
 * builds push payloads from dirty markers and removes local copies by id. When a DailyLog's id is
 * replaced, it moves that log's records to the new id. The project id is read again on every
 * write, so a project switch applies to the next call.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences

import com.privaria.control.dao.LogRecordDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.LogRecord
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullLogRecord
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class LogRecordRepository @Inject constructor(
    private val logRecordDao: LogRecordDao,
    private val sharedPreferences: SharedPreferences,
    private val pendingDeletionDao: PendingDeletionDao,
    ) : SyncableRepository<LogRecord> {

    fun getAllLogRecords(): Flow<List<LogRecord>> {
        return logRecordDao.getAllLogRecords()
    }

    /**
     * The project id is read when the call is made, so records go to whichever project is current
     * at that moment.
     */
    suspend fun insertLogRecord(logRecord: LogRecord): MTResponse<Long> {
        return logRecordDao.safeInsert(
            type = Entities.LogRecord,
            obj = logRecord,
            projectId = sharedPreferences.getLong("currentProjectId", -1L),
            logRecordDao
        )
    }

    /**
     * Any number of records can be passed, and they are spread into a single safeUpdate call under
     * the current project id.
     */
    suspend fun updateLogRecord(vararg logRecord: LogRecord): MTResponse<Int> {
        return logRecordDao.safeUpdate(
            Entities.LogRecord,
            *logRecord,
            projectId = sharedPreferences.getLong("currentProjectId", -1L)
        )
    }

    override suspend fun insertReplace(entity: LogRecord): Long {
        return logRecordDao.insertOrReplace(entity)
    }

    override suspend fun insertBulk(entity: Array<LogRecord>): List<Long> {
        return logRecordDao.insert(*entity)
    }

    /**
     * Unlike the other lookups this is not a suspend function, so the DAO call runs synchronously
     * on whichever thread calls it.
     */
    fun getLogRecordsByDailyLogIdAndType(dailyLogId: Long, logRecordType: Int): List<FullLogRecord> {
        return logRecordDao.getLogRecordsByLogIdAndTypeIdFlow(dailyLogId, logRecordType)
    }

    suspend fun getLogRecordsByDailyLogId(dailyLogId: Long): List<FullLogRecord> {
        return logRecordDao.getLogRecordsByLogId(dailyLogId)
    }

    suspend fun getLogRecordsByLogIdAndTypeIds(dailyLogId: Long, typeIds: List<Int>): List<FullLogRecord> {
        return logRecordDao.getLogRecordsByLogIdAndTypeIds(dailyLogId, typeIds)
    }

    suspend fun getLogRecordsById(logRecordId: Long): LogRecord? {
        return logRecordDao.getLogRecordById(logRecordId)
    }

    suspend fun getFullLogRecordsById(logRecordId: Long): FullLogRecord? {
        return logRecordDao.getFullLogRecordById(logRecordId)
    }

    /**
     * The result has one LocalChanges per record the DAO returns for the dirties' objectIds, not
     * one per Dirty. Each is typed LOG_RECORD and carries the record's toMap() as data.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val ids = dirties.map { it.objectId }
        return logRecordDao.getLogRecordsById(ids).map {
            LocalChanges(
                type = SyncPushEntityType.LOG_RECORD.type, data = it.toMap()
            )
        }
    }

    suspend override fun deleteById(oldItemId: Long?) {
        // A null id, or an id with no stored record, returns without deleting anything. Otherwise
        // the fetched entity, not the id, is handed to the DAO.
        val logRecord = oldItemId?.let { logRecordDao.getLogRecordById(oldItemId) } ?: return
        logRecordDao.deleteById(logRecord)
    }

    override suspend fun updateRelatedIds(entity: Entities, oldItemId: Long, newItemId: Long) {
        MTLogger.s("updateRelatedIds: updateLogId -> entity: $entity, oldItemId: $oldItemId, newItemId: $newItemId")
        // When the ids are equal there is nothing to rewrite, so the method returns early.
        if (oldItemId == newItemId)
            return

        MTLogger.s("updating RelatedIds for LogRecord!")
        when (entity) {
            // Only DailyLog id changes affect log records; any other entity falls through to the
            // empty branch.
            Entities.DailyLog -> {
                val logRecordByNewLogId = logRecordDao.getLogRecordsByLogId(newItemId)
                val logRecordByOldLogId = logRecordDao.getLogRecordsByLogId((oldItemId))
                MTLogger.s("updateRelatedIds: logRecordByNewLogId: $logRecordByNewLogId")
                MTLogger.s("updateRelatedIds: logRecordByOldLogId: $logRecordByOldLogId")
                // Moves every record from log oldItemId to newItemId. For example, records under
                // log 5 end up under log 42 when DailyLog 5 becomes 42. The reads before and after
                // only feed the log output.
                val updateCount = logRecordDao.updateLogId(oldItemId, newItemId)
                val updated = logRecordDao.getLogRecordsByLogId(newItemId)
                MTLogger.s("updateRelatedIds: success - updatedCount: $updateCount, updated -> $updated")
            }
            else -> {}
        }
    }

    /**
     * PendingDeletionDao is handed to the DAO together with the record and the current project id.
     */
    suspend fun safeDelete(logRecord: LogRecord) {
        logRecordDao.safeDelete(
            pendingDeletionDao,
            Entities.LogRecord,
            logRecord,
            projectId = sharedPreferences.getLong("currentProjectId", -1L),
        )

    }
}
