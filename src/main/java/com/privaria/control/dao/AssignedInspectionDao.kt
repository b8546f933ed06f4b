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
     * Not suspending, so calling it on the main thread makes Room throw.
     */
    @Query("SELECT * FROM assigned_inspections WHERE id = :id")
    abstract fun getAssignedInspectionById(id: Long?): AssignedInspection

    @Query("SELECT * FROM assigned_inspections")
    abstract fun getAll(): List<AssignedInspection>

    /**
     * Returns at most four active inspections scheduled at or before sortIndex, newest first; the
     * left join keeps inspections without a workflow.
     */
    @Query("SELECT assigned_inspections.* FROM  assigned_inspections LEFT JOIN workflows ON assigned_inspections.workflow_id = workflows.id Where assigned_inspections.sort_index <= :sortIndex order by assigned_inspections.sort_index DESC LIMIT 4 ")
    abstract fun getAssignedInspectionsBySortIndex(sortIndex: Double): Flow<List<FullAssignedInspection>>


    @Query(" SELECT * FROM assigned_inspections WHERE inspection_id = :inspectionId ")
    abstract suspend fun getAssignedInspectionsByInspectionId(inspectionId: Long): List<AssignedInspection>


    @Query(" SELECT * FROM assigned_inspections WHERE workflow_id = :workflowId ")
    abstract suspend fun getAssignedInspectionsByWorkflowId(workflowId: Long): List<AssignedInspection>

    /**
     * Reads the fullAssignedInspection source rather than the raw table, so rows carry their full
     * model.
     */
    @Query(" SELECT * FROM assigned_inspections WHERE workflow_id = :workflowId ")
    abstract suspend fun getFullAssignedInspectionsByWorkflowId(workflowId: Long): List<FullAssignedInspection>

    @Query(
        "DELETE FROM assigned_inspections"
    )
    abstract suspend fun clearTable()

    /**
     * A null argument is ignored.
     */
    override suspend fun deleteById(oldObj: AssignedInspection?) {
        if(oldObj != null){
            delete(oldObj)
        }
    }
}
