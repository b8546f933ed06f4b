/*
 * Room queries over the assignmentcheck table, keyed by row id, checklist id, checklist item id or
 * a defect, returning plain AssignedCheck rows or FullAssignedCheck models. Flow methods emit
 * again when the tables they read change, while suspend methods read once. Rows are removed
 * through the inherited delete or through clearTable.
 */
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
    @Transaction
    @Query("Select * FROM assignmentcheck")
    abstract fun getAssignedChecks(): Flow<List<AssignedCheck>>


    @Query("Select * from assignmentcheck where id = :id")
    abstract fun getFullAssignedCheckById(id: Long): Flow<FullAssignedCheck>

    @Query("Select * from assignmentcheck")
    abstract fun getFullAssignedChecks(): Flow<List<FullAssignedCheck>>

    /**
     * The check of the defect's inspection item (its checklist item) in its inspection's checklist;
     * emits null when nothing matches.
     */
    @Query(
        "SELECT * FROM assignmentcheck where assignmentcheck.checklistItemId in(SELECT checklist_item_id FROM inspectionitem where inspectionitem.id in(SELECT inspectionItemId FROM defects where defects.id = :defectId))" +
            " AND assignmentcheck.checklistId in(SELECT checklistId FROM inspection where inspection.id in(SELECT inspectionId FROM defects where defects.id = :defectId))"
    )
    /**
     * Both subqueries start from the same defect, so a check must match on checklist item and on
     * checklist together. Example: defect 7 points to an inspection item with checklist_item_id 30
     * and to an inspection with checklistId 4, so the query yields the check with checklistItemId
     * 30 and checklistId 4.
     */
    abstract fun getAssignedCheckByDefectId(defectId: Long): Flow<FullAssignedCheck?>

    /**
     * Each id in the list becomes its own bind variable, and an empty list matches no rows.
     */
    @Query("SELECT * FROM assignmentcheck WHERE checklistitemid in (:checklistIds) ")
    abstract suspend fun getAssignedChecksByChecklistItemIds(checklistIds : List<Long>) : List<AssignedCheck>

    /**
     * Returns full models from the raw assignmentcheck table for the given checklist.
     */
    @Query("SELECT * FROM assignmentcheck WHERE assignmentcheck.checklistid = :checklistId ")
    abstract suspend fun getFullAssignedChecksByChecklistId(checklistId: Long) : List<FullAssignedCheck>


    @Query(" SELECT * FROM assignmentcheck WHERE id in(:ids) ")
    abstract suspend fun getAssignedChecksByIds(ids: List<Long>) : List<AssignedCheck>


    @Query(
        "DELETE FROM assignmentcheck"
    )
    abstract suspend fun clearTable()


    /**
     * A null argument is ignored; otherwise the object is passed to the inherited delete.
     */
    override suspend fun deleteById(oldObj: AssignedCheck?) {
        if(oldObj != null){
            delete(oldObj)
        }
    }
}
