/*
 * Forwards reads and writes of activity item predecessors to ActivityItemPredecessorDao from one
 * injected singleton, with no logic of its own. The overrides meet the SyncableRepository
 * contract, so sync code can replace one row or insert many.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ActivityItemPredecessorDao
import com.privaria.control.models.enteties.ActivityItemPredecessor
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityItemPredecessorRepository @Inject constructor(
    private val activityItemPredecessorDao: ActivityItemPredecessorDao
) : SyncableRepository<ActivityItemPredecessor> {

    fun getAllActivityItemPredecessors() = activityItemPredecessorDao.getAllActivityItemPredecessors()

    suspend fun insertActivityItemPredecessor(activityItemPredecessor: ActivityItemPredecessor) =
        activityItemPredecessorDao.insert(activityItemPredecessor)

    override suspend fun insertReplace(item: ActivityItemPredecessor) =
        activityItemPredecessorDao.insertOrReplace(item)

    /**
     * The spread operator turns the array into the DAO's vararg arguments, one per element.
     */
    override suspend fun insertBulk(item: Array<ActivityItemPredecessor>) =
        activityItemPredecessorDao.insert(*item)
}
