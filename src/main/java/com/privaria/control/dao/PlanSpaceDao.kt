/*
 * Reads PlanSpace rows, which carry planId, spaceId and tenantId columns, as the bare entity,
 * FullPlanSpace or FullFullPlanSpace. Every tenant, plan and space filter is written as column IN
 * (:param) with one value, which SQLite evaluates like equality: tenantId 4 matches exactly the
 * rows whose tenantId is 4. All queries run under @Transaction, and getPlanSpaceById and
 * getPlanSpacesByIds block the calling thread.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.fullModel.FullFullPlanSpace
import com.privaria.control.models.fullModel.FullPlanSpace
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlanSpaceDao : CTRLBaseDao<PlanSpace>() {
    @Transaction
    @Query("SELECT * FROM PlanSpace ")
    abstract fun getAllPlanSpacesFlow(): Flow<List<PlanSpace>>

    @Transaction
    @Query("SELECT * FROM PlanSpace ")
    abstract suspend fun getAllPlanSpaces(): List<PlanSpace>


    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE tenantId IN (:tenantId)")
    abstract suspend fun getPlanSpacesByTenantId(tenantId: Long): List<PlanSpace>


    /**
     * A null planId binds as NULL, and planId IN (NULL) is never true, so null returns an empty
     * list, even for rows whose planId is NULL.
     */
    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE planId IN (:planId)")
    abstract suspend fun getAllPlanSpacesByPlanId(planId: Long?): List<PlanSpace>

    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE planId IN (:planId)")
    abstract suspend fun getFullPlanSpacesByPlanId(planId: Long): List<FullPlanSpace>

    /**
     * Same null rule as getAllPlanSpacesByPlanId: a null spaceId yields an empty list.
     */
    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE spaceId IN (:spaceId)")
    abstract suspend fun getAllPlanSpacesBySpaceId(spaceId: Long?): List<PlanSpace>


    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE tenantId IN (:tenantId) and planId IN (:planId)")
    abstract suspend fun getFullPlanSpacesByTenantIdAndPlanId(
        tenantId: Long,
        planId: Long
    ): List<FullPlanSpace>

    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE tenantId IN (:tenantId) and spaceId IN (:spaceId)")
    abstract suspend fun getPlanSpacesByTenantIdAndSpaceId(
        tenantId: Long,
        spaceId: Long
    ): List<PlanSpace>

    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE tenantId IN (:tenantId)")
    abstract suspend fun getFullPlanSpacesByTenantId(tenantId: Long): List<FullPlanSpace>

    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE tenantId IN (:tenantId)")
    abstract suspend fun getFullFullPlanSpacesByTenantId(tenantId: Long): List<FullFullPlanSpace>

    /**
     * Same filter as getPlanSpacesByTenantIdAndSpaceId, returning the FullPlanSpace shape instead
     * of the bare entity.
     */
    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE tenantId IN (:tenantId) and spaceId IN (:spaceId)")
     abstract  suspend fun getFullPlanSpacesByTenantIdAndSpaceId(
        tenantId: Long,
        spaceId: Long
    ): List<FullPlanSpace>

    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE id = :id")
    abstract fun getPlanSpaceById(id: Long): PlanSpace?

    @Transaction
    @Query("SELECT * FROM PlanSpace WHERE id IN (:ids)")
    abstract fun getPlanSpacesByIds(ids: List<Long>): List<PlanSpace>


    /**
     * Ignores a null oldObj; otherwise removes the row through the inherited delete.
     */
    override suspend fun deleteById(oldObj: PlanSpace?) {
        oldObj?.let {
            delete(oldObj)
        }
    }


}
