/*
 * Reads and writes per-space progress records for activity items and prepares them for sync. Plain
 * queries forward to ActivityItemSpaceProgressDao. Updates go through the DAO's safeUpdate, tagged
 * with the entity kind and with the project id read from SharedPreferences at call time. For
 * pushing, getLocalChanges turns Dirty markers into LocalChanges payloads by loading the marked
 * rows and converting each one to a map. deleteById and insertBulk serve the SyncableRepository
 * side.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.ActivityItemSpaceProgressDao
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityItemSpaceProgressRepository @Inject constructor(
    private val activityItemSpaceProgressDao: ActivityItemSpaceProgressDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<ActivityItemSpaceProgress> {

    suspend fun getAllActivitySpaces() = activityItemSpaceProgressDao.getAllActivitySpaces()

    suspend fun insertRecord(record: ActivityItemSpaceProgress) =
        activityItemSpaceProgressDao.insert(record)


    override suspend fun insertReplace(item: ActivityItemSpaceProgress): Long =
        activityItemSpaceProgressDao.insertOrReplace(item)

    /**
     * The project id is read on every call, so a change to currentProjectId applies from the next
     * update on. When no value is stored, -1 is passed.
     */
    suspend fun updateActivityItemSpaceProgress(activityItemSpaceProgress: Array<out ActivityItemSpaceProgress>) =
        activityItemSpaceProgressDao.safeUpdate(
            Entities.ActivityItemSpaceProgress,
            *activityItemSpaceProgress,
            projectId = sharedPreferences.getLong("currentProjectId", -1L)
        )

    suspend fun getActivityItemSpacesProgressById(activityItemSpaceProgressId: Long) =
        activityItemSpaceProgressDao.getActivityItemSpacesProgressById(activityItemSpaceProgressId)

    suspend fun getFullActivityItemSpacesProgressById(activityItemSpaceProgressId: Long) =
        activityItemSpaceProgressDao.getFullActivityItemSpacesProgressById(activityItemSpaceProgressId)

    suspend fun getActivityItemSpacesProgressByIds(activityItemSpaceProgressIds: List<Long>) =
        activityItemSpaceProgressDao.getActivityItemSpacesProgressesByIds(activityItemSpaceProgressIds)

    suspend fun getFullActivityItemSpacesProgress(spaceId: Long, activityItemId: Long) =
        activityItemSpaceProgressDao.getFullActivityItemSpacesProgress(spaceId, activityItemId)

    suspend fun getFullActivityItemSpacesProgressList(spaceIds: List<Long>, activityItemId: Long) =
        activityItemSpaceProgressDao.getFullActivityItemSpacesProgressList(spaceIds, activityItemId)

    suspend fun getFullActivityItemSpacesProgressBySpace(spaceId: Long) =
        activityItemSpaceProgressDao.getFullActivityItemSpacesProgressBySpace(spaceId)


    /////////////////////////// region Data Sync

    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> =
        activityItemSpaceProgressDao.getActivityItemSpacesProgressesByIds(dirties.map { it.objectId })
            .map {
                // Each loaded row becomes one payload tagged with the ACTIVITY_ITEM_SPACE_PROGRESS
                // type string, with its fields from toMap. The result therefore has one entry per
                // row the id query returns, not one per Dirty.
                LocalChanges(
                    SyncPushEntityType.ACTIVITY_ITEM_SPACE_PROGRESS.type,
                    it.toMap()
                )
            }

    /**
     * Does nothing for a null id or for an id with no stored row. The row is loaded first because
     * the DAO's deleteById takes the entity rather than the id.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let {
            activityItemSpaceProgressDao.getActivityItemSpacesProgressById(it)
                ?.let { activityItemSpaceProgress ->
                    activityItemSpaceProgressDao.deleteById(activityItemSpaceProgress)
                }
        }
    }

    /**
     * Returns the list of Longs from the DAO insert of the spread array.
     */
    override suspend fun insertBulk(item: Array<ActivityItemSpaceProgress>): List<Long> =
        activityItemSpaceProgressDao.insert(*item)

    ///////////////////////////// endregion
}
