/*
 * Room DAO over the acl table: one-shot and observable lookups by id, a stream of all rows,
 * deletion through the base DAO that ignores null, and a full table wipe.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ACL
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ACLDao : CTRLBaseDao<ACL>() {
    /**
     * A null id compares as id = NULL, which matches no row, so the result is null.
     */
    @Query("SELECT * FROM acl WHERE id = :id")
    abstract fun getACLById(id: Long?): ACL?

    @Query("SELECT * FROM acl WHERE id = :id")
    abstract fun getACLByIdFlow(id: Long?): Flow<ACL?>

    @Query("SELECT * FROM acl")
    abstract fun getACLs(): Flow<List<ACL>>

    override suspend fun deleteById(oldObj: ACL?) {
        if (oldObj != null)
            delete(oldObj)
    }

    @Query("DELETE FROM acl")
    abstract suspend fun clearTable()
}
