/*
 * Room DAO for roleassignment rows, with plain and Full-mapped Flows of the whole table, a
 * blocking lookup by id, a full-table wipe, and a delete hook that ignores null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.RoleAssignment
import com.privaria.control.models.fullModel.FullRoleAssignment
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RoleAssignmentDao : CTRLBaseDao<RoleAssignment>() {
    @Query("SELECT * FROM roleassignment")
    abstract fun getRoleAssignments(): Flow<List<RoleAssignment>>

    /**
     * Runs the same query as getRoleAssignments; only the mapping onto FullRoleAssignment differs.
     */
    @Query("SELECT * FROM roleassignment")
    abstract fun getFullRoleAssignments(): Flow<List<FullRoleAssignment>>

    /**
     * Null when no row has this id; runs on the calling thread.
     */
    @Transaction
    @Query("SELECT * FROM roleassignment WHERE id = :id")
    abstract fun getRoleAssignmentById(id: Long): RoleAssignment?

    @Transaction
    @Query("DELETE FROM roleassignment")
    abstract suspend fun clearTable()

    /**
     * Null is a no-op; otherwise the inherited delete removes the row.
     */
    override suspend fun deleteById(oldObj: RoleAssignment?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }
}
