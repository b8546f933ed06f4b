/*
 * Room queries on the defects table, returning Defect rows or FullDefect results as live Flows,
 * one-shot suspend lists or single rows, filtered by id, inspection item, status, project, space
 * or inspection. Deletion goes through the inherited delete and is skipped for null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.fullModel.FullDefect
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DefectDao : CTRLBaseDao<Defect>() {
    @Query("SELECT * FROM defects")
    abstract fun getDefects(): Flow<List<Defect>>

    @Transaction
    @Query("SELECT * FROM defects")
    abstract fun getFullDefects(): Flow<List<FullDefect>>

    @Transaction
    @Query("SELECT * FROM defects WHERE id = :defectId")
    abstract fun getFullDefectFlowById(defectId: Long): Flow<FullDefect>

    @Transaction
    @Query("SELECT * FROM defects WHERE id = :defectId")
    abstract suspend fun getFullDefectById(defectId: Long): FullDefect

    /**
     * Room expands the list into one placeholder per id; an empty list matches nothing, and ids
     * with no defect are simply missing from the result.
     */
    @Transaction
    @Query("SELECT * FROM defects WHERE id IN (:defectId)")
    abstract suspend fun getFullDefectByIds(defectId: List<Long>): List<FullDefect>

    /**
     * Returns null when no defect has the id.
     */
    @Query("SELECT * FROM defects WHERE id = :defectId")
    abstract fun getDefectById(defectId: Long): Defect?


    @Query("SELECT * FROM defects WHERE inspectionItemId = :inspectionItemId")
    abstract fun getDefectsByInspectionItemId(inspectionItemId: Long): Flow<List<FullDefect>>

    @Query("SELECT * FROM defects WHERE status = :status")
    abstract fun getFullDefectsByStatus(status: String): Flow<List<FullDefect>>
    @Query("SELECT * FROM defects WHERE projectId = :projectId")
    abstract suspend
    fun getFullDefectsByProjectId(projectId: Long): List<FullDefect>

    /**
     * subProjectId is matched against the projectId column, so the space and the project must both
     * match.
     */
    @Query("SELECT * FROM defects WHERE spaceId = :spaceId AND projectId = :subProjectId")
    abstract suspend fun getDefectsBySpaceId(spaceId: Long, subProjectId: Long): List<FullDefect>

    @Query("SELECT * FROM defects WHERE inspectionId = :inspectionId")
    abstract suspend fun getDefectsByInspectionId(inspectionId: Long): List<FullDefect>


    @Query("SELECT * FROM defects WHERE id IN (:ids)")
    abstract suspend fun getDefectsByIds(ids: List<Long>): List<Defect>


    /**
     * Selects defects tied to an inspection item that were created here and not synced yet
     * (negative ids).
     */
    @Query("SELECT * FROM defects WHERE inspectionItemId IS NOT NULL AND id < 0")
    abstract suspend fun getUnSyncedInspectionItemDefects(): List<Defect>

    /**
     * Both lists must match: inspectionIds [1] with inspectionItemIds [4, 5] returns only
     * inspection 1's defects on item 4 or 5.
     */
    @Query("SELECT * FROM defects WHERE inspectionId IN (:inspectionIds) AND inspectionItemId IN (:inspectionItemIds)")
    abstract suspend fun getDefectsByInspectionItemsAndInspections(inspectionIds: List<Long>, inspectionItemIds: List<Long>): List<FullDefect>

    override suspend fun deleteById(oldObj: Defect?) {
        oldObj?.let { delete(it) }
    }
}
