/*
 * Wraps ActivityItemGroupDao in one injected singleton, so callers read and write activity item
 * groups without touching the DAO. Every method forwards straight to one DAO call. The two
 * overrides fill in the SyncableRepository contract, which gives sync code a single-row replace
 * write and a bulk insert.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ActivityItemGroupDao
import com.privaria.control.models.enteties.ActivityItemGroup
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityItemGroupRepository @Inject constructor(
    private val activityItemGroupDao: ActivityItemGroupDao
) : SyncableRepository<ActivityItemGroup> {

    fun getAllActivityItemGroups() = activityItemGroupDao.getAllActivityItemGroups()

    suspend fun insertActivityItemGroup(activityItemGroup: ActivityItemGroup) =
        activityItemGroupDao.insert(activityItemGroup)

    suspend fun getActivityItemGroupByActivityItemId(activityItemId: Long) =
        activityItemGroupDao.getActivityItemGroupByActivityItemId(activityItemId)

    override suspend fun insertReplace(item: ActivityItemGroup) =
        activityItemGroupDao.insertOrReplace(item)

    /**
     * Spreads the array into the DAO's vararg insert, so an empty array passes no rows at all.
     */
    override suspend fun insertBulk(item: Array<ActivityItemGroup>) =
        activityItemGroupDao.insert(*item)

}
