/*
 * Room access for GroupUser rows: lookups by id, by user, and by user within a project, where the
 * project link goes through the project_groups table. Results come back once, as Flows that Room
 * re-emits when the table changes, or as FullGroupUser views with their related rows.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.GroupUser
import com.privaria.control.models.fullModel.FullGroupUser
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GroupUserDao : CTRLBaseDao<GroupUser>() {

    /**
     * A null argument does nothing; otherwise the row is removed through the inherited delete.
     */
    override suspend fun deleteById(oldObj: GroupUser?) {
        oldObj?.let { delete(it) }
    }

    @Query("SELECT * FROM  GroupUser WHERE id = :id")
    abstract fun getGroupUserById(id: Long?): GroupUser?

    @Query("SELECT * FROM GroupUser WHERE user_id = :userId AND groupId IN (SELECT group_id FROM project_groups WHERE project_id = :projectId) LIMIT 1")
    abstract suspend fun getGroupUserByUserIdAndProjectId(
        userId: Long, projectId: Long
    ): GroupUser?

    @Query("SELECT * FROM  GroupUser WHERE id = :id")
    abstract fun getGroupUserByIdFlow(id: Long?): Flow<GroupUser?>

    /**
     * Blocking, non-Flow query. Room rejects it on the main thread unless the database allows
     * main-thread queries, so callers must run it elsewhere.
     */
    @Query("SELECT * FROM GroupUser")
    abstract fun getGroupUsers(): List<GroupUser>

    @Query("DELETE FROM GroupUser")
    abstract suspend fun clearTable()

    @Transaction
    @Query("SELECT * FROM GroupUser WHERE user_id = :userId")
    abstract suspend fun getGroupUsersByUserId(userId: Long): List<GroupUser>

    /**
     * Matches a GroupUser whose groupId is among the group_id values linked to the project in
     * project_groups. With no ORDER BY, LIMIT 1 leaves unspecified which row comes back when the
     * user is in several of the project's groups. Returns null when none match.
     */
    @Transaction
    @Query("SELECT * FROM GroupUser WHERE user_id = :userId AND groupId IN (SELECT group_id FROM project_groups WHERE project_id = :projectId) LIMIT 1")
    abstract suspend fun getFullGroupUserByUserIdAndProjectId(
        userId: Long, projectId: Long
    ): FullGroupUser?

    @Transaction
    @Query("SELECT * FROM GroupUser WHERE user_id = :userId")
    abstract fun getGroupUsersByUserIdFlow(userId: Long): Flow<List<GroupUser>>

    @Transaction
    @Query("SELECT * FROM GroupUser WHERE user_id = :userId")
    abstract suspend fun getFullGroupUsersByUserId(userId: Long): List<FullGroupUser>
}
