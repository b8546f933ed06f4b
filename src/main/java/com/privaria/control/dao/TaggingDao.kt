/*
 * Gives Room access to the Tagging table: deletion through the base DAO, a full wipe, and
 * observable reads of plain and full rows, which Room re-emits whenever the table changes.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Tagging
import com.privaria.control.models.fullModel.FullTagging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Dao
abstract class TaggingDao : CTRLBaseDao<Tagging>() {

    /**
     * Null is a no-op; otherwise the row is passed to the base delete inside one transaction.
     */
    @Transaction
    override suspend fun deleteById(oldObj: Tagging?) {
        oldObj?.let { delete(it) }
    }

    @Transaction
    @Query("DELETE FROM Tagging")
    abstract suspend fun clearTable()

    /**
     * Kept protected so callers use getFullTagById; IN with one id acts as equality.
     */
    @Transaction
    @Query("SELECT * FROM Tagging WHERE id in (:id) LIMIT 1")
    protected abstract fun getFullTagByIdOrNull(id: Long): Flow<FullTagging?>

    // Emits only while a matching row exists; a missing or deleted row yields no value.
    fun getFullTagById(id: Long): Flow<FullTagging> = getFullTagByIdOrNull(id).filterNotNull()

    @Transaction
    @Query("SELECT * FROM Tagging")
    abstract fun getFullTags(): Flow<List<FullTagging>>

    @Transaction
    @Query("SELECT * FROM Tagging")
    abstract fun getTagging(): Flow<List<Tagging>>
}
