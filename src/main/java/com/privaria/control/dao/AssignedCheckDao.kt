package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.AssignedCheck
import com.privaria.control.models.fullModel.FullAssignedCheck
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AssignedCheckDao : CTRLBaseDao<AssignedCheck>() {
    /**
     * Runs the read in one transaction so the emitted list is consistent.
     */
    @Transaction
    @Query("Select * FROM assigned_checks")
    abstract fun getAssignedChecks(): Flow<List<AssignedCheck>>


    @Query("Select * from assigned_checks where id = :id")
    abstract fun getFullAssignedCheckById(id: Long): Flow<FullAssignedCheck>

    @Query("Select * from assigned_checks")
    abstract fun getFullAssignedChecks(): Flow<List<FullAssignedCheck>>

    /**
     * Matches assignment checks whose id equals the defect id, not a defect's own reference; emits
     * null when nothing matches.
     */
    @Query(
        "SELECT * FROM assigned_checks where assigned_checks.id in(SELECT id FROM defects where defects.id = :defectId)"
    )
    abstract fun getAssignedCheckByDefectId(defectId: Long): Flow<FullAssignedCheck?>

    /**
     * An empty id list yields an empty result.
     */
    @Query("SELECT * FROM assigned_checks WHERE checklist_item_id in (:checklistIds) ")
    abstract suspend fun getAssignedChecksByChecklistItemIds(checklistIds : List<Long>) : List<AssignedCheck>

    /**
     * Returns full models from the raw assignmentcheck table through a subquery on checklistitems
     * for the given checklist.
     */
    @Query("SELECT * FROM assigned_checks WHERE assigned_checks.checklist_id = :checklistId ")
    abstract suspend fun getFullAssignedChecksByChecklistId(checklistId: Long) : List<FullAssignedCheck>


    @Query(" SELECT * FROM assigned_checks WHERE id in(:ids) ")
    abstract suspend fun getAssignedChecksByIds(ids: List<Long>) : List<AssignedCheck>


    @Query(
        "DELETE FROM assigned_checks"
    )
    abstract suspend fun clearTable()


    /**
     * A null argument is ignored rather than treated as an error.
     */
    override suspend fun deleteById(oldObj: AssignedCheck?) {
        if(oldObj != null){
            delete(oldObj)
        }
    }
}
