/*
 * Room access for log_reviews, read per log, per id or in batches. Archived reviews are hidden
 * from every read and are not touched by the log id move.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.LogReview
import com.privaria.control.models.fullModel.FullLogReview
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LogReviewDao: CTRLBaseDao<LogReview>() {
    @Query("SELECT * FROM log_reviews WHERE archived = 0")
    abstract fun getAllLogReviews(): Flow<List<LogReview>>

    /**
     * Returns a single review: if several non-archived reviews share this logId, Room hands back
     * the first row, and it returns null when none match.
     */
    @Query("SELECT * FROM log_reviews WHERE logId = :logId AND archived = 0")
    abstract suspend fun getLogReviewsByLogId(logId: Long): LogReview?

    @Transaction
    @Query("SELECT * FROM log_reviews WHERE logId = :logId AND archived = 0")
    abstract suspend fun getFullLogReviewsByLogId(logId: Long): FullLogReview?

    @Query("SELECT * FROM log_reviews WHERE id IN (:ids) AND archived = 0")
    abstract suspend fun getLogReviewsById(ids: List<Long>): List<LogReview>

    /**
     * The single-id form of the batch read above, returning null for a missing or archived id.
     */
    @Query("SELECT * FROM log_reviews WHERE id = :id AND archived = 0")
    abstract suspend fun getLogReviewById(id: Long): LogReview?

    @Query("DELETE FROM log_reviews")
    abstract suspend fun clearTable()

    /**
     * Repoints non-archived reviews from oldId to newId; unlike the matching update in
     * LogRecordDao, it returns no row count.
     */
    @Query("UPDATE log_reviews SET logId = :newId WHERE logId = :oldId AND archived = 0")
    abstract suspend fun updateLogId(oldId: Long, newId: Long)

    /**
     * A null entity is ignored; otherwise the entity goes to the inherited delete.
     */
    override suspend fun deleteById(oldObj: LogReview?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
