/*
 * Gives the app access to log reviewers through the DAO, acting as a SyncableRepository.
 * getAllLogReviewers exposes a Flow of the reviewer list, while insertReplace and insertBulk serve
 * sync writes, the bulk call spreading the array into one vararg insert.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.LogReviewerDao
import com.privaria.control.models.enteties.LogReviewer
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LogReviewerRepository @Inject constructor(private val logReviewerDao: LogReviewerDao): SyncableRepository<LogReviewer> {
    fun getAllLogReviewers(): Flow<List<LogReviewer>>  = logReviewerDao.getAllLogReviewers()
    suspend fun insertLogReviewer(logReviewer: LogReviewer) = logReviewerDao.insert(logReviewer)
    override suspend fun insertReplace(logReviewer: LogReviewer): Long = logReviewerDao.insertOrReplace(logReviewer)
    override suspend fun insertBulk(item:Array<LogReviewer>):List<Long> = logReviewerDao.insert(*item)
}
