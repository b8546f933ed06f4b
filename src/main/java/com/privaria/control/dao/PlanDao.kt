/*
 * Reads Plan rows through Room as a Flow, as suspend lists, and as blocking single-row and id-list
 * lookups, returning either Plan or the FullPlan shape. The functions that are neither suspend nor
 * Flow run on the calling thread, so callers must keep them off the main thread.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.fullModel.FullPlan
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlanDao : CTRLBaseDao<Plan>() {
    @Transaction
    @Query("SELECT * FROM Plan ORDER BY id")
    abstract fun getAllPlansFlow(): Flow<List<Plan>>

    @Transaction
    @Query("SELECT * FROM Plan")
    abstract suspend fun getAllPlans(): List<Plan>

    /**
     * Takes every plan sharing versionGroup with the given value, newest creationDate first; plans
     * with equal creationDate have no defined order.
     */
    @Transaction
    @Query("SELECT * FROM Plan WHERE versionGroup = :planId ORDER BY creationDate DESC")
    abstract suspend fun getPlanHistory(planId: Long): List<FullPlan>

    @Transaction
    @Query("SELECT * FROM Plan WHERE id = :id")
    abstract fun getPlanById(id: Long): Plan?

    @Transaction
    @Query("SELECT * FROM Plan WHERE id IN (:ids)")
    abstract fun getFullPlansByIds(ids: List<Long>): List<FullPlan>

    @Transaction
    @Query("SELECT * FROM Plan WHERE id = :id")
    abstract fun getFullPlanByIdFlow(id: Long): Flow<FullPlan?>

    /**
     * Returns null when no plan has this id.
     */
    @Transaction
    @Query("SELECT * FROM Plan WHERE id = :id")
    abstract fun getFullPlanById(id: Long): FullPlan?

    @Transaction
    @Query("SELECT * FROM Plan WHERE templateFolderId = :folderId")
    abstract fun getPlanByFolderId(folderId: Long): List<FullPlan?>?

    @Transaction
    @Query("SELECT * FROM Plan WHERE subProjectId = :subProjectId and ownerId = :ownerId")
    abstract suspend fun getPlansByOwnerId(subProjectId: Long, ownerId: Long): List<FullPlan>

    /**
     * Same query and result type as getPlansByOwnerId, so both return the same rows for the same
     * subProjectId and ownerId.
     */
    @Transaction
    @Query("SELECT * FROM Plan WHERE subProjectId = :subProjectId and ownerId = :ownerId")
    abstract suspend fun getFullPlansByOwnerId(subProjectId: Long, ownerId: Long): List<FullPlan>


    override suspend fun deleteById(oldObj: Plan?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
