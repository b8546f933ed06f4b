/*
 * Gives Room access to the Workflow table, searching by purpose name or by document space; only
 * the fuller space search skips rows with deleted_on set, excludes up to three record statuses and
 * matches names.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.Workflow
import com.privaria.control.models.fullModel.FullWorkflow

import kotlinx.coroutines.flow.Flow

@Dao
abstract class WorkflowDao : CTRLBaseDao<Workflow>() {

    @Transaction
    override suspend fun deleteById(oldObj: Workflow?) {
        oldObj?.let { delete(it) }
    }

    /**
     * With the default empty term the pattern is '%%', which matches every row except those whose
     * file_purpose_name is NULL; results are sorted by file_createdOn descending and re-emitted on
     * table changes.
     */
    @Transaction
    @Query("SELECT * FROM Workflow WHERE file_purpose_name LIKE '%' || :searchTerm || '%' ORDER BY file_createdOn DESC")
    abstract fun getWorkflows(searchTerm: String = ""): Flow<List<FullWorkflow>>

    /**
     * Unlike the overload below, it keeps rows with deleted_on set and returns them in no defined
     * order.
     */
    @Transaction
    @Query("SELECT * FROM Workflow WHERE inspection_document_space_id in (:spaceId) AND inspection_proposal_project_id in (:projectId)")
    abstract suspend fun getWorkflowsBySpaceId(spaceId: Long, projectId: Long): List<Workflow>

    /**
     * A non-null filter also drops rows whose record_status is NULL, because NULL != x is not
     * true; for example, filter1 = A with the other filters null returns the space's rows with any
     * non-null status except A.
     */
    @Transaction
    @Query("SELECT * " +
    "FROM Workflow " +
    "WHERE deleted_on IS NULL " +
    "AND inspection_document_space_id in (:spaceId) " +
    "AND (:filter1 IS NULL OR record_status != :filter1) " +
    "AND (:filter2 IS NULL OR record_status != :filter2) " +
    "AND (:filter3 IS NULL OR record_status != :filter3) " +
    "AND (:queryString IS NULL OR file_purpose_name LIKE '%' || :queryString || '%') " +
    "ORDER BY file_createdOn DESC")
    /**
     * A null filter excludes no status, and a null queryString matches every purpose name.
     */
    abstract suspend fun getWorkflowsBySpaceId(spaceId: Long,
                                                     filter1: InspectionStatus? = null,
                                                     filter2: InspectionStatus? = null,
                                                     filter3: InspectionStatus? = null,
                                                     queryString: String? = null
    ): List<Workflow>

    @Transaction
    @Query("SELECT * FROM Workflow WHERE id in (:id) LIMIT 1")
    abstract suspend fun getWorkflowById(id: Long?): Workflow?

    @Transaction
    @Query("SELECT * FROM Workflow WHERE id in (:id) LIMIT 1")
    abstract fun getWorkflowByIdFlow(id: Long?): Flow<FullWorkflow>?

    @Transaction
    @Query("DELETE FROM Workflow")
    abstract suspend fun clearTable()

    @Transaction
    @Query("SELECT * FROM Workflow WHERE id in (:id) LIMIT 1")
    abstract suspend fun getFullWorkflowById(id: Long?): FullWorkflow


}
