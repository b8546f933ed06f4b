/*
 * Room access for log_records, with reads by id, by parent log and by type, plus a bulk move of
 * records from one log to another.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.LogRecord
import com.privaria.control.models.fullModel.FullLogRecord
import kotlinx.coroutines.flow.Flow

/**
 * Most reads hide archived records, but the log id reads do not filter on archived.
 */
@Dao
abstract class LogRecordDao: CTRLBaseDao<LogRecord>() {
    @Query("SELECT * FROM log_Records WHERE archived = 0")
    abstract fun getAllLogRecords(): Flow<List<LogRecord>>

    @Query("SELECT * FROM log_Records WHERE id = :id AND archived = 0")
    abstract suspend fun getLogRecordById(id: Long): LogRecord?

    @Transaction
    @Query("SELECT * FROM log_records WHERE log_records.logId = :logId")
    abstract suspend fun getLogRecordsByLogId(logId: Long): List<FullLogRecord>

    /**
     * Ids with no row or with an archived row are left out, so the result can be shorter than ids.
     */
    @Query("SELECT * FROM log_records WHERE id IN (:ids) AND archived = 0")
    abstract suspend fun getLogRecordsById(ids: List<Long>): List<LogRecord>

    /**
     * Returns the full records of one log with exactly this typeId, archived ones included, as a
     * blocking call rather than a suspend call.
     */
    @Transaction
    @Query("SELECT * FROM log_records WHERE log_records.logId = :logId AND log_records.typeId = :typeId")
    abstract fun getLogRecordsByLogIdAndTypeIdFlow(logId:Long, typeId: Int): List<FullLogRecord>

    /**
     * This is the multi-type form of the read above: typeIds [1, 4] returns records of either type
     * for the log.
     */
    @Transaction
    @Query("SELECT * FROM log_records WHERE log_records.logId = :logId AND log_records.typeId IN (:typeIds)")
    abstract suspend fun getLogRecordsByLogIdAndTypeIds(logId:Long, typeIds: List<Int>): List<FullLogRecord>

    @Transaction
    @Query("SELECT * FROM log_records WHERE id = :id AND archived = 0")
    abstract suspend fun getFullLogRecordById(id: Long): FullLogRecord?

    @Query("DELETE FROM log_records")
    abstract suspend fun clearTable()

    /**
     * Moves non-archived records from oldId to newId and returns the count of changed rows;
     * archived records stay under oldId.
     */
    @Query("UPDATE log_records SET logId = :newId WHERE logId = :oldId AND archived = 0")
    abstract suspend fun updateLogId(oldId: Long, newId: Long): Int

    /**
     * A null entity is ignored; otherwise the entity goes to the inherited delete.
     */
    override suspend fun deleteById(oldObj: LogRecord?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
