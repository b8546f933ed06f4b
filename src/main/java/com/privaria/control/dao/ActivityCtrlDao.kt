/*
 * Room DAO over activity_ctrl with blocking lookups by id, by activity_id and for all rows, plus
 * deletion that ignores null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ActivityCtrl

@Dao
abstract class ActivityCtrlDao : CTRLBaseDao<ActivityCtrl>() {
    @Query("SELECT * FROM activity_ctrl WHERE id = :id")
    abstract fun getActivityCtrlById(id: Long): ActivityCtrl?

    @Query("SELECT * FROM activity_ctrl WHERE activity_id = :subProjectId")
    abstract fun getActivitiesBySubProjectId(subProjectId: Long): List<ActivityCtrl>

    /**
     * These queries are neither suspend nor Flow, so they run synchronously on the calling thread;
     * Room rejects that on the main thread unless the database allows it.
     */
    @Transaction
    @Query("SELECT * FROM activity_ctrl")
    abstract fun getAllActivityCtrls(): List<ActivityCtrl>

    override suspend fun deleteById(oldObj: ActivityCtrl?) {
        if (oldObj != null)
            delete(oldObj)
    }
}
