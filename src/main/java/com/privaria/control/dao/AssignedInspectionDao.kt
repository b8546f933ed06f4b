/*
 * Room queries over assignedInspections, filtered by id, inspection, workflow or a scheduled-date
 * cutoff, with clearTable to empty the table. Blocking, suspend and Flow forms sit side by side,
 * so each method fixes how its caller must run it.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.AssignedInspection
import com.privaria.control.models.fullModel.FullAssignedInspection
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AssignedInspectionDao : CTRLBaseDao<AssignedInspection>() {

    /**
     * This is neither suspend nor a Flow, so it runs on the calling thread, and Room rejects that
     * on the main thread unless the database allows it.
     */
    @Query("SELECT * FROM assignedInspections WHERE id = :id")
    abstract fun getAssignedInspectionById(id: Long?): AssignedInspection

    @Query("SELECT * FROM assignedInspections")
    abstract fun getAll(): List<AssignedInspection>

    /**
     * The left join does not remove any rows, so the result is the four most recent non-deleted
     * inspections scheduled at or before the cutoff. Example: scheduled dates 1, 2, 3, 5 and 6
     * with sortIndex 5 give 5, 3, 2, 1.
     */
    @Query("SELECT assignedInspections.* FROM  assignedInspections LEFT JOIN workflow ON assignedInspections.workflowId = workflow.id Where assignedInspections.deletedAt IS NULL and assignedInspections.scheduledDate <= :sortIndex order by assignedInspections.scheduledDate DESC LIMIT 4 ")
    abstract fun getAssignedInspectionsBySortIndex(sortIndex: Double): Flow<List<FullAssignedInspection>>


    @Query(" SELECT * FROM assignedInspections WHERE inspectionid = :inspectionId ")
    abstract suspend fun getAssignedInspectionsByInspectionId(inspectionId: Long): List<AssignedInspection>


    @Query(" SELECT * FROM assignedInspections WHERE workflowId = :workflowId ")
    abstract suspend fun getAssignedInspectionsByWorkflowId(workflowId: Long): List<AssignedInspection>

    /**
     * Reads the assignedInspections table; Room loads the relations of each full model.
     */
    @Query(" SELECT * FROM assignedInspections WHERE workflowId = :workflowId ")
    abstract suspend fun getFullAssignedInspectionsByWorkflowId(workflowId: Long): List<FullAssignedInspection>

    @Query(
        "DELETE FROM assignedInspections"
    )
    abstract suspend fun clearTable()

    override suspend fun deleteById(oldObj: AssignedInspection?) {
        if(oldObj != null){
            delete(oldObj)
        }
    }
}
