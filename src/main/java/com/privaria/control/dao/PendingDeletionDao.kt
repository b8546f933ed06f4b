/*
 * Queries and clears the pending_deletions table with suspend functions only, so every call must
 * run inside a coroutine.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.PendingDeletion

@Dao
abstract class PendingDeletionDao : CTRLBaseDao<PendingDeletion>() {

    @Query("SELECT * FROM pending_deletions")
    abstract suspend fun getPendingDeletion(): List<PendingDeletion>

    @Query("SELECT * FROM pending_deletions WHERE id = :id")
    abstract suspend fun getPendingDeletionById(id: Long): PendingDeletion?

    @Query("SELECT * FROM pending_deletions WHERE objectId IN (:objectIds)")
    abstract suspend fun getPendingDeletionByObjectIds(objectIds: List<Long>): List<PendingDeletion>

    /**
     * Returns the count of deleted rows, so 0 tells the caller that no row had that id.
     */
    @Query("DELETE FROM pending_deletions WHERE id = :id")
    abstract suspend fun deletePendingDeletionById(id: Long): Int

    /**
     * Removes every row in one statement and reports no count.
     */
    @Query("DELETE FROM pending_deletions")
    abstract suspend fun clearTable()

}
