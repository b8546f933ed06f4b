/*
 * Gives Room access to the Tenant table: null-tolerant deletion, an observable list, a blocking
 * by-id lookup and a full wipe.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Tenant

import kotlinx.coroutines.flow.Flow

@Dao
abstract class TenantsDao : CTRLBaseDao<Tenant>() {

    @Transaction
    override suspend fun deleteById(oldObj: Tenant?) {
        oldObj?.let { delete(it) }
    }

    @Transaction
    @Query("SELECT * FROM Tenant")
    abstract fun getTenants(): Flow<List<Tenant>>

    /**
     * Runs synchronously on the calling thread, which Room refuses on the main thread unless the
     * database allows main-thread queries.
     */
    @Transaction
    @Query("SELECT * FROM Tenant WHERE id in (:id) LIMIT 1")
    abstract fun getTenantById(id: Long?): Tenant

    @Transaction
    @Query("DELETE FROM Tenant")
    abstract suspend fun clearTable()
}
