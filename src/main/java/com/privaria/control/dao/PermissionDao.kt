/*
 * Exposes Permission rows as Room Flows and direct lookups, wipes the table with clearTable, and
 * removes single rows through the inherited delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Permission
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PermissionDao : CTRLBaseDao<Permission>() {
    @Transaction
    @Query("SELECT * FROM Permission ORDER BY id")
    abstract fun getPermissions(): Flow<List<Permission>>

    /**
     * A null id binds as SQL NULL, and id = NULL is never true, so the Flow emits null rather than
     * any row.
     */
    @Transaction
    @Query("SELECT * FROM Permission WHERE id = :id")
    abstract fun getPermissionByIdFlow(id: Long?): Flow<Permission?>?

    @Transaction
    @Query("SELECT * FROM Permission WHERE id = :id")
    abstract fun getPermissionById(id: Long?): Permission?

    @Query("DELETE FROM Permission")
    abstract suspend fun clearTable()

    override suspend fun deleteById(oldObj: Permission?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
