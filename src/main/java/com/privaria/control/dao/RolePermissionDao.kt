/*
 * Room DAO for rolepermission rows, with plain and Full-mapped Flows of the whole table, a
 * blocking lookup by id, a full-table wipe, and a delete hook that skips null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.RolePermission
import com.privaria.control.models.fullModel.FullRolePermission
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RolePermissionDao : CTRLBaseDao<RolePermission>() {
    @Query("SELECT * FROM rolepermission")
    abstract fun getRolePermissions(): Flow<List<RolePermission>>

    /**
     * Same SELECT as getRolePermissions; only the mapping target differs.
     */
    @Query("SELECT * FROM rolepermission")
    abstract fun getFullRolePermissions(): Flow<List<FullRolePermission>>

    /**
     * Null when no row has this id; it runs on the calling thread.
     */
    @Transaction
    @Query("SELECT * FROM rolepermission WHERE id = :id")
    abstract fun getRolePermissionById(id: Long): RolePermission?

    @Transaction
    @Query("DELETE FROM rolepermission")
    abstract suspend fun clearTable()

    /**
     * Takes the row object rather than its id; null does nothing.
     */
    override suspend fun deleteById(oldObj: RolePermission?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }
}
