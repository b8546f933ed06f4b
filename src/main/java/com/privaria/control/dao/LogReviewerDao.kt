/*
 * Room access for log_reviewers, exposing only non-archived reviewers through Flows that re-emit
 * when the table changes.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.LogReviewer
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LogReviewerDao: CTRLBaseDao<LogReviewer>() {
    @Query("SELECT * FROM log_reviewers WHERE archived = 0")
    abstract fun getAllLogReviewers(): Flow<List<LogReviewer>>

    /**
     * Emits null while no non-archived reviewer has this id, and emits again whenever
     * log_reviewers changes.
     */
    @Query("SELECT * FROM log_reviewers WHERE id = :id AND archived = 0")
    abstract fun getLogReviewerById(id: Long): Flow<LogReviewer?>

    @Query("DELETE FROM log_reviewers")
    abstract suspend fun clearTable()

    /**
     * A null entity is ignored; otherwise the entity goes to the inherited delete.
     */
    override suspend fun deleteById(oldObj: LogReviewer?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
