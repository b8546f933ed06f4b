/*
 * Room DAO over activity_item_group with lookups by id, by owning activity_item_id and for all
 * rows, plus deletion that skips null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ActivityItemGroup

/**
 * The activity_item_id lookup returns one object, so if several groups share that id, Room returns
 * only the first row the query yields.
 */
@Dao
abstract class ActivityItemGroupDao : CTRLBaseDao<ActivityItemGroup>() {
    // Retrieve ActivityItemGroup by ID
    @Query("SELECT * FROM activity_item_group WHERE id = :id")
    abstract fun getActivityItemGroupById(id: Long): ActivityItemGroup?

    @Query("SELECT * FROM activity_item_group WHERE activity_item_id = :id")
    abstract suspend fun getActivityItemGroupByActivityItemId(id: Long): ActivityItemGroup?

    @Query("SELECT * FROM activity_item_group")
    abstract fun getAllActivityItemGroups(): List<ActivityItemGroup>

    override suspend fun deleteById(oldObj: ActivityItemGroup?) {
        if (oldObj != null)
            delete(oldObj)
    }
}
