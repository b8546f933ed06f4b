/*
 * Room queries on executionStages: all stages as plain rows, or as FullExecutionStage read in one
 * transaction, and one full stage by id. Each comes as a Flow that Room re-runs when the table
 * changes, alongside a table wipe and a delete that is skipped for null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ExecutionStage
import com.privaria.control.models.fullModel.FullExecutionStage
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ExecutionStageDao : CTRLBaseDao<ExecutionStage>() {
    @Query("SELECT * FROM executionStages")
    abstract fun getExecutionStages(): Flow<List<ExecutionStage>>

    @Transaction
    @Query("SELECT * FROM executionStages")
    abstract fun getFullExecutionStages(): Flow<List<FullExecutionStage>>

    @Query("SELECT * FROM executionStages WHERE id = :id")
    abstract fun getFullExecutionStageById(id: Long): Flow<FullExecutionStage>

    @Query("DELETE FROM executionStages")
    abstract suspend fun clearTable()

    /**
     * A null argument is a no-op.
     */
    override suspend fun deleteById(oldObj: ExecutionStage?) {
        oldObj?.let { delete(it) }
    }
}
