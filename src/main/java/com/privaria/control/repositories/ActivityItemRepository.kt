/*
 * Exposes activity item queries and writes from ActivityItemDao through one injected singleton,
 * and each method is a one-line forward. Lookups by activity id and by item id sit beside the
 * SyncableRepository writes used during sync.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ActivityItemDao
import com.privaria.control.models.enteties.ActivityItem
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityItemRepository @Inject constructor(
    private val activityItemDao: ActivityItemDao
) : SyncableRepository<ActivityItem> {

    fun getAllActivityItems() = activityItemDao.getAllActivityItems()

    fun getActivityItemByActivityId(activityId: Long) =
        activityItemDao.getActivityItemsByActivityId(activityId)

    /**
     * Unlike the two getters above, this one suspends, so it must be called from a coroutine.
     */
    suspend fun getFullActivityItemById(activityItemId: Long) =
        activityItemDao.getFullActivityItemById(activityItemId)

    suspend fun insertActivityItem(activityItem: ActivityItem) =
        activityItemDao.insert(activityItem)

    override suspend fun insertReplace(item: ActivityItem) =
        activityItemDao.insertOrReplace(item)

    override suspend fun insertBulk(item: Array<ActivityItem>) =
        activityItemDao.insert(*item)
}
