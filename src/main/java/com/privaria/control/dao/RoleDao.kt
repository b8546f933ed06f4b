/*
 * Room DAO for the role table, with Flows of all roles, a blocking lookup by id, a full-table
 * wipe, and a delete hook that ignores null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Role
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RoleDao : CTRLBaseDao<Role>() {
    @Query("SELECT * FROM role")
    abstract fun getRoles(): Flow<List<Role>>

    /**
     * Same query and row type as getRoles, so both Flows emit the same lists.
     */
    @Query("SELECT * FROM role")
    abstract fun getFullRoles(): Flow<List<Role>>

    /**
     * Null when no role has this id.
     */
    @Transaction
    @Query("SELECT * FROM role WHERE id = :id")
    abstract fun getRoleById(id: Long): Role?

    @Transaction
    @Query("DELETE FROM role")
    abstract suspend fun clearTable()

    /**
     * A null object means nothing to delete.
     */
    override suspend fun deleteById(oldObj: Role?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }
}
