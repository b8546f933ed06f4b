/*
 * Reads PlanAllocation rows with suspend Room queries filtered by plan, receiver, receiver group,
 * id or status. Each query returns either the bare entity or the FullPlanAllocation shape with its
 * related data. Every query carries @Transaction, so loading the related data for the full shape
 * happens inside one read transaction. Status filters appear both as the literal 'ACCEPTED' and as
 * a bound PlanAllocationStatus, so the stored status text must match how that enum is bound.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.fullModel.FullPlanAllocation

@Dao
abstract class PlanAllocationDao : CTRLBaseDao<PlanAllocation>() {

    @Transaction
    @Query("SELECT * FROM PlanAllocation")
    abstract suspend fun getAllPlanAllocations(): List<PlanAllocation>


    /**
     * Despite the plural parameter name, ids is a single plan id compared with =;
     * getPlanAllocationByPlanIds takes a list.
     */
    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE planId = :ids")
    abstract suspend fun getAllPlanAllocationByPlanId(ids: Long): List<PlanAllocation>

    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE planId IN (:ids)")
    abstract suspend fun getPlanAllocationByPlanIds(ids: List<Long>): List<PlanAllocation>


    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE id = :id")
    abstract suspend fun getPlanAllocationById(id: Long): PlanAllocation?

    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE id IN (:ids)")
    abstract suspend fun getPlanAllocationsByIds(ids: List<Long>): List<PlanAllocation>


    /**
     * Duplicate ids in the list do not duplicate rows, because IN only tests membership: ids [5,
     * 5] returns each allocation of plan 5 once.
     */
    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE planId IN (:ids)")
    abstract suspend fun getAllFullPlanAllocationByPlanIds(ids: List<Long>): List<FullPlanAllocation>

    /**
     * Keeps only rows whose status column holds the literal 'ACCEPTED'.
     */
    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE planId IN (:ids) and status = 'ACCEPTED'")
    abstract suspend fun getAllFullAcceptedPlanAllocationByPlanIds(ids: List<Long>): List<FullPlanAllocation>
    @Transaction
    @Query("SELECT * FROM PlanAllocation")
    abstract suspend fun getAllFullPlanAllocations(): List<FullPlanAllocation>


    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE planId = :id")
    abstract suspend fun getAllFullPlanAllocationByPlanId(id: Long): List<FullPlanAllocation>

    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE receiverId = :receiverId")
    abstract suspend fun getAllFullPlanAllocationByReceiverId(receiverId: Long): List<FullPlanAllocation?>?

    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE receiverGroupId = :groupId")
    abstract suspend fun getAllFullPlanAllocationByGroupId(groupId: Long): List<FullPlanAllocation>

    /**
     * Combines the group filter with the literal status, so it returns the same rows as
     * getPlanAllocationsByGroupIdAndStatus only when the enum's bound value is the text ACCEPTED.
     */
    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE receiverGroupId = :groupId and status = 'ACCEPTED'")
    abstract suspend fun getAllAcceptedFullPlanAllocationByGroupId(groupId: Long): List<FullPlanAllocation>

    /**
     * Returns null when no allocation has this id.
     */
    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE id = :id")
    abstract suspend fun getFullPlanAllocationById(id: Long): FullPlanAllocation?

    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE id IN (:ids)")
    abstract suspend fun getFullPlanAllocationsByIds(ids: List<Long>): List<FullPlanAllocation>

    /**
     * A null oldObj is a no-op; otherwise the inherited delete removes the row by its entity.
     */
    override suspend fun deleteById(oldObj: PlanAllocation?) {
        oldObj?.let {
            delete(oldObj)
        }
    }

    /**
     * Allocations to the receiver of plans placed in the given space.
     */
    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE receiverId = :ownerId AND planId IN (SELECT planId FROM PlanSpace WHERE spaceId = :spaceId)")
    abstract suspend fun getPlansByOwnerAndSpaceId(ownerId: Long, spaceId: Long): List<FullPlanAllocation>


    @Transaction
    @Query("SELECT * FROM PlanAllocation WHERE receiverGroupId = :groupId and status = :status")
    abstract suspend fun getPlanAllocationsByGroupIdAndStatus(
        groupId: Long,
        status: PlanAllocationStatus
    ): List<FullPlanAllocation>

}
