/*
 * Keeps log reviews in the local database through the DAO and takes part in sync as a
 * SyncableRepository. New reviews are inserted under the project id read from shared preferences.
 * getLocalChanges turns dirty markers into push payloads. When a daily log's id changes,
 * updateRelatedIds moves the reviews that point at it to the new id.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.LogReviewDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.LogReview
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullLogReview
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LogReviewRepository @Inject constructor(private val logReviewDao: LogReviewDao, private val sharedPreferences: SharedPreferences):
    SyncableRepository<LogReview> {
    fun getAllLogReviews(): Flow<List<LogReview>> = logReviewDao.getAllLogReviews()
    /**
     * The project id comes from the "currentProjectId" preference and falls back to -1 when that
     * key was never stored; the DAO is passed both as receiver and as argument.
     */
    suspend fun insertLogReview(logReview: LogReview): MTResponse<Long> = logReviewDao.safeInsert(Entities.LogReview,logReview,sharedPreferences.getLong("currentProjectId", -1),logReviewDao)

    override suspend fun insertReplace(logReview: LogReview): Long = logReviewDao.insertOrReplace(logReview)
    override suspend fun insertBulk(item:Array<LogReview>):List<Long> = logReviewDao.insert(*item)
    /**
     * Only each dirty marker's objectId is used; the result has one LOG_REVIEW payload per review
     * the DAO returns for those ids.
     */
    suspend fun getLocalChanges(dirties:List<Dirty>):List<LocalChanges> {
        val ids = dirties.map { it.objectId }
        return logReviewDao.getLogReviewsById(ids).map {
            LocalChanges(
                SyncPushEntityType.LOG_REVIEW.type ,
                it.toMap()
            )
        }
    }
    override suspend fun deleteById(oldItemId:Long?) {
        // A null id, or an id with no stored row, returns without deleting; the row is loaded
        // first because the DAO deletes by entity.
        val logReview = (oldItemId?.let { logReviewDao.getLogReviewById(it) }) ?: return

        logReviewDao.deleteById(logReview)
    }
    override suspend fun updateRelatedIds(entity: Entities, oldItemId: Long, newItemId: Long) {
        MTLogger.s("updateRelatedIds: updateLogId -> entity: $entity, oldItemId: $oldItemId, newItemId: $newItemId")
        // Only daily log id changes concern reviews; other entities are ignored.
        if(entity != Entities.DailyLog) return
        if(oldItemId == newItemId) return
        MTLogger.s("updating RelatedIds for LogRecord!")
        // For example, oldItemId 7 and newItemId 12 repoint every review with log id 7 to 12;
        // equal ids are skipped above since nothing would change.
        val updatedCount = logReviewDao.updateLogId(oldItemId,newItemId)
        // This read is used only for the log message below.
        val updated = logReviewDao.getLogReviewsByLogId(newItemId)
        MTLogger.s("updateRelatedIds: success - updatedCount: $updatedCount, updated -> $updated")
    }
    suspend fun getFullLogReviewByDailyLogId(currentDailyLogId:Long):FullLogReview? = logReviewDao.getFullLogReviewsByLogId(currentDailyLogId)
    suspend fun getLogReviewById(logReviewId: Long):LogReview? = logReviewDao.getLogReviewById(logReviewId)
}
