/*
 * Room DAO over activity_item_progress, whose rows are keyed by space_id and activity_item_id.
 * Reads return either bare ActivityItemSpaceProgress rows or FullActivityItemSpaceProgress
 * objects, which Room assembles with their relations inside a transaction. Filters are by id, by
 * space, by space and item, by lists of ids and by sub-project, and deletion ignores null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.fullModel.FullActivityItemSpaceProgress

@Dao
abstract class ActivityItemSpaceProgressDao : CTRLBaseDao<ActivityItemSpaceProgress>() {
    /**
     * Only this id lookup is non-suspend, so it blocks the calling thread.
     */
    @Query("SELECT * FROM activity_item_progress WHERE id = :id")
    abstract fun getRecordById(id: Long): ActivityItemSpaceProgress?

    @Transaction
    @Query("SELECT * FROM activity_item_progress WHERE space_id = :spaceId AND activity_item_id = :activityItemId")
    abstract suspend fun getFullActivityItemSpacesProgress(spaceId: Long, activityItemId: Long): FullActivityItemSpaceProgress?

    @Transaction
    @Query("SELECT * FROM activity_item_progress WHERE id = :activityItemSpaceProgressId")
    abstract suspend fun getFullActivityItemSpacesProgressById(activityItemSpaceProgressId: Long): FullActivityItemSpaceProgress?

    @Transaction
    @Query("SELECT * FROM activity_item_progress WHERE space_id = :spaceId")
    abstract suspend fun getFullActivityItemSpacesProgressBySpace(spaceId: Long): List<FullActivityItemSpaceProgress>

    /**
     * Room expands the list into one bind parameter per id. An empty list produces IN (), which
     * SQLite accepts and which returns nothing. For example, spaceIds [3, 7] with item 12 returns
     * the rows for spaces 3 and 7 that belong to item 12.
     */
    @Transaction
    @Query("SELECT * FROM activity_item_progress WHERE space_id IN (:spaceIds) AND activity_item_id = :activityItemId")
    abstract suspend fun getFullActivityItemSpacesProgressList(spaceIds: List<Long>, activityItemId: Long): List<FullActivityItemSpaceProgress>

    @Query("SELECT * FROM activity_item_progress WHERE id = :activityItemSpaceProgressId")
    abstract suspend fun getActivityItemSpacesProgressById(activityItemSpaceProgressId: Long): ActivityItemSpaceProgress?

    @Query("SELECT * FROM activity_item_progress WHERE id IN (:activityItemSpaceProgressId)")
    abstract suspend fun getActivityItemSpacesProgressesByIds(activityItemSpaceProgressId: List<Long>): List<ActivityItemSpaceProgress>

    /**
     * The sub-project query goes through activity_ctrl. For a subProjectId of 5, it first selects
     * the activity_ctrl ids whose activity_id is 5, then returns the progress rows whose
     * activity_ctrl_version is one of those ids.
     */
    @Query("SELECT * FROM activity_item_progress")
    abstract suspend fun getAllActivitySpaces(): List<ActivityItemSpaceProgress>?

    @Query("SELECT * FROM activity_item_progress WHERE activity_ctrl_version IN (SELECT id FROM activity_ctrl WHERE activity_id = :subProjectId)")
    abstract suspend fun getActivitySpacesBySubProjectId(subProjectId: Long): List<ActivityItemSpaceProgress>?

    override suspend fun deleteById(oldObj: ActivityItemSpaceProgress?) {
        // A null argument is a no-op, and any other value goes to the inherited delete.
        if (oldObj != null)
            delete(oldObj)
    }
}
