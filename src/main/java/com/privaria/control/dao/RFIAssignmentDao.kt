/*
 * Room DAO for the rfiassignment table, with a reactive list of all rows and one-shot lookups by
 * row id, by a list of ids, by parent RFI and by RFI plus assignee. Its only delete path is the
 * inherited delete from CTRLBaseDao, called from the updateDelete override.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.RFIAssignment
import com.privaria.control.models.fullModel.FullRFIAssignment
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RFIAssignmentDao : CTRLBaseDao<RFIAssignment>() {
    /**
     * The Flow emits the whole list again whenever Room sees the table change, so collectors stay
     * current without querying again.
     */
    @Transaction
    @Query("SELECT * FROM rfiassignment")
    abstract fun getAllRFIAssignments(): Flow<List<RFIAssignment>>

    /**
     * Not suspend and not a Flow, so it runs on the calling thread; null when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM rfiassignment WHERE id = :id")
    abstract fun getRFIAssignmentById(id: Long): RFIAssignment?

    @Transaction
    @Query("SELECT * FROM rfiassignment WHERE rfi = :id")
    abstract suspend fun getRFIAssignmentByRFIId(id: Long): List<FullRFIAssignment>

    /**
     * Only ids that exist come back, so an empty list returns an empty list.
     */
    @Transaction
    @Query("SELECT * FROM rfiassignment WHERE id IN (:ids)")
    abstract fun getRFIAssignmentsByIds(ids: List<Long>): List<RFIAssignment>

    /**
     * Null when no assignment pairs this RFI with this assignee.
     */
    @Transaction
    @Query("SELECT * FROM rfiassignment WHERE rfi = :rfiId AND assignee= :assigneeId")
    abstract suspend fun getRFIAssignmentByRFIAndAssignee(
        rfiId: Long,
        assigneeId: Long
    ): RFIAssignment?

    override suspend fun updateDelete(oldObj: RFIAssignment?, newObj: RFIAssignment): Long {
        // A null old object means there is nothing to remove; the new object's id is still
        // returned, and newObj itself is not written here.
        if (oldObj != null) {
            delete(oldObj)
        }
        return newObj!!.id
    }

}
