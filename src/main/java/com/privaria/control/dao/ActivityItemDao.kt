/*
 * Room DAO over activity_items: plain lookups by id and for all rows, FullActivityItem reads with
 * relations loaded for one item or for an activity's items in index_number order, and deletion
 * that ignores null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ActivityItem
import com.privaria.control.models.fullModel.FullActivityItem

@Dao
abstract class ActivityItemDao : CTRLBaseDao<ActivityItem>() {
    @Query("SELECT * FROM activity_items WHERE id = :id")
    abstract fun getActivityItemById(id: Long): ActivityItem?

    @Transaction
    @Query("SELECT * FROM activity_items WHERE activity_id = :activityId ORDER BY index_number ASC")
    abstract fun getActivityItemsByActivityId(activityId: Long): List<FullActivityItem>

    @Query("SELECT * FROM activity_items")
    abstract fun getAllActivityItems(): List<ActivityItem>

    @Transaction
    @Query("SELECT * FROM activity_items WHERE id = :id")
    abstract suspend fun getFullActivityItemById(id: Long): FullActivityItem

    override suspend fun deleteById(oldObj: ActivityItem?) {
        if (oldObj != null)
            delete(oldObj)
    }
}
