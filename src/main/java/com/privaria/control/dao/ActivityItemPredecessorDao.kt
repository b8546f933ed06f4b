/*
 * Room DAO over activity_item_predecessor with a blocking lookup by id, a blocking read of all
 * rows, and deletion that does nothing for null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ActivityItemPredecessor

@Dao
abstract class ActivityItemPredecessorDao : CTRLBaseDao<ActivityItemPredecessor>() {
    @Query("SELECT * FROM activity_item_predecessor WHERE id = :id")
    abstract fun getActivityItemPredecessorById(id: Long): ActivityItemPredecessor?

    @Query("SELECT * FROM activity_item_predecessor")
    abstract fun getAllActivityItemPredecessors(): List<ActivityItemPredecessor>

    /**
     * A null argument does nothing, and any other value goes to the inherited delete.
     */
    override suspend fun deleteById(oldObj: ActivityItemPredecessor?) {
        if (oldObj != null)
            delete(oldObj)
    }
}
