/*
 * Streams PlanStatus rows in id order, looks one up by id on the calling thread, and removes rows
 * through the inherited delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.PlanStatus
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlanStatusDao : CTRLBaseDao<PlanStatus>() {
    @Transaction
    @Query("SELECT * FROM PlanStatus ORDER BY id")
    abstract fun getAllPlanStatuses(): Flow<List<PlanStatus>>

    /**
     * SQLite table names are case-insensitive, so planstatus reads the same PlanStatus table.
     */
    @Transaction
    @Query("SELECT * FROM planstatus WHERE id = :id")
    abstract fun getPlanStatusById(id: Long): PlanStatus?

    override suspend fun deleteById(oldObj: PlanStatus?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
