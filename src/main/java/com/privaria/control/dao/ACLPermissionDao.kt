/*
 * Room DAO over acl_permission with observable single-row and all-row queries, deletion through
 * the base DAO that ignores null, and a full table wipe.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ACLPermission
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ACLPermissionDao : CTRLBaseDao<ACLPermission>() {
    /**
     * Returns a Flow that emits again whenever acl_permission changes, and emits null while no row
     * has this id.
     */
    @Query("SELECT * FROM acl_permission WHERE id = :id")
    abstract fun getACLPermissionById(id: Long?): Flow<ACLPermission?>

    @Query("SELECT * FROM acl_permission")
    abstract fun getACLPermissions(): Flow<List<ACLPermission>>

    override suspend fun deleteById(oldObj: ACLPermission?) {
        if (oldObj != null)
            delete(oldObj)
    }

    @Query("DELETE FROM acl_permission")
    abstract suspend fun clearTable()
}
