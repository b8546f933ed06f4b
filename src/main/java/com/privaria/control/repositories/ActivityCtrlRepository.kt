/*
 * Repository for activity-control records that passes calls to the DAO. It adds a name-sorted list
 * of id and name pairs for selection lists. It also implements the SyncableRepository insert,
 * replace and delete-by-id operations.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.dao.ActivityCtrlDao
import com.privaria.control.models.enteties.ActivityCtrl
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityCtrlRepository @Inject constructor(
    private val activityCtrlDao: ActivityCtrlDao
) : SyncableRepository<ActivityCtrl> {
    override suspend fun insertBulk(activityCtrl: Array<ActivityCtrl>) =
        activityCtrlDao.insert(*activityCtrl)

    fun getAllActivityCtrls(): List<ActivityCtrl> {
        return activityCtrlDao.getAllActivityCtrls()
    }

    fun getActivitiesBySubProjectId(subProjectId: Long): List<ActivityCtrl> {
        return activityCtrlDao.getActivitiesBySubProjectId(subProjectId)
    }

    /**
     * sortedBy is stable, so reversing first puts activities with equal names in reverse DAO
     * order. For example, DAO rows [1 "x", 2 "a", 3 "x"] become [2 "a", 3 "x", 1 "x"].
     */
    fun getActivitiesSelection(subProjectId: Long): List<MainAdapterSimpleItem> {
        return activityCtrlDao.getActivitiesBySubProjectId(subProjectId)
            .reversed()
            .sortedBy { it.name }
            .map { activity ->
                MainAdapterSimpleItem(
                    id = activity.id,
                    simpleItem = activity.name
                )
            }
    }

    suspend fun insertActivityCtrl(activityCtrl: ActivityCtrl) =
        activityCtrlDao.insert(activityCtrl)

    override suspend fun insertReplace(item: ActivityCtrl) = activityCtrlDao.insertOrReplace(item)
    /**
     * A null or unknown id is ignored; a found entity is passed whole to the DAO's delete.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val entityToDelete = oldItemId?.let { activityCtrlDao.getActivityCtrlById(it) }
        entityToDelete?.let {
            activityCtrlDao.deleteById(it)
        }
    }
}
