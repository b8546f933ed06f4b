/*
 * Room queries on the defectAssignments table: all rows as plain or FullDefectAssignment Flows
 * that re-emit when the table changes, one full row by id, a suspend lookup by defect, a table
 * wipe and a delete that is skipped for null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.DefectAssignment
import com.privaria.control.models.fullModel.FullDefectAssignment
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DefectAssignmentDao : CTRLBaseDao<DefectAssignment>() {
    /**
     * Several assignments may share one defect, hence a list; an unknown defectId gives an empty
     * list.
     */
    @Query("SELECT * FROM defectAssignments WHERE defectId = :defectId")
    abstract suspend fun getDefectAssignmentByDefectId(defectId: Long) :List<FullDefectAssignment>

    @Query("SELECT * FROM defectAssignments")
    abstract fun getDefectAssignments(): Flow<List<DefectAssignment>>

    @Query("SELECT * FROM defectAssignments")
    abstract fun getFullDefectAssignments(): Flow<List<FullDefectAssignment>>

    @Query("SELECT * FROM defectAssignments WHERE id = :id")
    abstract fun getFullDefectAssignmentById(id: Long): Flow<FullDefectAssignment>

    @Query("DELETE FROM defectAssignments")
    abstract suspend fun clearTable()

    override suspend fun deleteById(oldObj: DefectAssignment?) {
        oldObj?.let { delete(it) }
    }
}
