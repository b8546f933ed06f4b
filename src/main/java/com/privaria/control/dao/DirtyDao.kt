/*
 * Room access to the dirty table, whose rows carry an id, objectId, projectId and changedAt. Reads
 * fetch all rows, one project's rows or the rows changed after a timestamp; writes insert, upsert,
 * delete or prune rows, or clear the table.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Dirty

@Dao
abstract class DirtyDao : CTRLBaseDao<Dirty>() {
    @Query("SELECT * FROM dirty")
    abstract suspend fun getDirties(): List<Dirty>

    @Query("SELECT * FROM dirty WHERE projectId = :projectId")
    abstract suspend fun getDirtiesByProjectId(projectId: Long): List<Dirty>

    /**
     * The comparison is strict, so a row whose changedAt equals the timestamp is left out.
     */
    @Query("SELECT * FROM dirty WHERE changedAt > :timestamp AND projectId = :projectId")
    abstract suspend fun getDirtiesSinceTimestamp(
        timestamp: String,
        projectId: Long
    ): List<Dirty>

    @Query("SELECT * FROM dirty WHERE changedAt > :timestamp AND projectId = :projectId")

    abstract suspend fun getDirtiesToDeleteBySinceTimestamp(
        timestamp: String,
        projectId: Long
    ): List<Dirty>

    /**
     * Deletes rows changed after the timestamp in this project, keeping those whose objectId
     * occurs more than once after it. The nested count ignores projectId, so entries in other
     * projects also count toward the duplicate test.
     */
    @Query(
        "DELETE FROM dirty WHERE changedAt > :timestamp AND projectId = :projectId " +
                "AND id NOT IN (" +
                "SELECT id FROM dirty WHERE changedAt > :timestamp AND projectId = :projectId " +
                "AND objectId IN (SELECT objectId FROM dirty WHERE changedAt > :timestamp GROUP BY objectId HAVING COUNT(*) > 1) " +
                "GROUP BY objectId HAVING COUNT(*) > 1)"
    )


    /**
     * Returns how many rows were deleted. Trace: in project P after the timestamp there are rows A
     * (object 5), B and C (object 7), plus D (object 5) in another project. The innermost set is
     * {5, 7} because D counts. Grouping P's rows by object drops 5, which has one row, and yields
     * a single id for 7. As a result, A and one of B or C are deleted.
     */
    abstract suspend fun deleteDirtiesSinceTimestamp(timestamp: String, projectId: Long): Int

    @Query("SELECT * FROM dirty WHERE id = :dirtyId")
    abstract suspend fun getDirtyById(dirtyId: Long): Dirty?

    @Query("SELECT * FROM dirty WHERE objectId = :objectId")
    abstract suspend fun getDirtyByObjectId(objectId: Long): Dirty?

    @Delete
    abstract fun deleteDirty(dirty: Dirty)

    @Query("DELETE FROM dirty WHERE id = :dirtyId")
    abstract suspend fun deleteDirtyById(dirtyId: Long): Int

    @Query("DELETE FROM dirty")
    abstract suspend fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDirty(dirty: Dirty)

    @Upsert
    abstract fun upsertDirty(dirty: Dirty)



}
