/*
 * Room DAO for the rfi table, with one-shot and reactive lookups by id, project and space. It also
 * counts recently updated rows, clears the whole table, and overrides CTRLBaseDao's delete hooks
 * so that a null object is ignored.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.fullModel.FullRFI
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RFIDao : CTRLBaseDao<RFI>() {
    @Transaction
    @Query("SELECT * FROM rfi")
    abstract suspend fun getAllRFIs(): List<RFI>

    @Transaction
    @Query("SELECT * FROM rfi WHERE id = :id")
    abstract suspend fun getRFIById(id: Long): RFI?

    @Transaction
    @Query("SELECT * FROM rfi WHERE id IN (:ids)")
    abstract suspend fun getRFIsByIds(ids: List<Long>): List<RFI>

    /**
     * Unlike getRFIById, this is a Flow that emits again whenever the rfi table changes.
     */
    @Query("SELECT * FROM rfi WHERE id = :id")
    abstract fun getAllRFIById(id: Long): Flow<RFI>

    /**
     * Reads the same row as getRFIById but maps it onto FullRFI; null when the id is missing.
     */
    @Query("SELECT * FROM rfi WHERE id = :id")
    abstract suspend fun getFullRFIById(id: Long): FullRFI?

    @Query("SELECT * FROM rfi WHERE project = :projectId;")
    abstract suspend fun getFullRFIByProjectId(projectId: Long): List<FullRFI>

    /**
     * Both filters must match, so a space id that belongs to another project yields an empty list.
     */
    @Transaction
    @Query("SELECT * FROM rfi WHERE project = :projectId AND space = :spaceId;")
    abstract suspend fun getRFIListItemBySpaceId(
        projectId: Long,
        spaceId: Long
    ): List<FullRFI>

    @Transaction
    @Query("DELETE FROM rfi")
    abstract suspend fun clearTable()

    /**
     * The range is half-open, with startOfWeek inclusive and startOfDay exclusive, so rows updated
     * today are left to getCountUpdatedToday. The comparison is on strings, so the bounds must use
     * the stored format for text order to follow time order.
     */
    @Query("SELECT COUNT(*) FROM rfi WHERE updated >= :startOfWeek AND updated < :startOfDay")
    abstract suspend fun getCountUpdatedThisWeek(
        startOfWeek: String,
        startOfDay: String
    ): Int

    @Query("SELECT COUNT(*) FROM rfi WHERE updated >= :startOfDay")
    abstract suspend fun getCountUpdatedToday(
        startOfDay: String
    ): Int

    /**
     * Removes the old row if one is given and returns newObj's id; newObj itself is not written
     * here.
     */
    override suspend fun updateDelete(oldObj: RFI?, newObj: RFI): Long {
        if (oldObj != null) {
            delete(oldObj)
        }
        return newObj!!.id
    }

    /**
     * Takes the object rather than an id; null is a no-op.
     */
    override suspend fun deleteById(oldObj: RFI?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }
}
