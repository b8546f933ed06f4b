/*
 * Gives Room access to the WorkflowSetting table: every row as a one-shot list, one row by id, and
 * a full wipe.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.WorkflowSetting

@Dao
abstract class WorkflowSettingDao : CTRLBaseDao<WorkflowSetting>() {

    /**
     * Rows come back in ascending id order, and callers can rely on that order.
     */
    @Transaction
    @Query("SELECT * FROM WorkflowSetting ORDER BY id ASC")
    abstract suspend fun getAllWorkflowSettings(): List<WorkflowSetting>

    /**
     * IN with a single id acts as equality, and LIMIT 1 returns at most one row.
     */
    @Transaction
    @Query("SELECT * FROM WorkflowSetting WHERE id in (:id) LIMIT 1")
    abstract suspend fun getWorkflowSettingById(id: Long): WorkflowSetting

    @Transaction
    @Query("DELETE FROM WorkflowSetting")
    abstract suspend fun clearTable()
}
