/*
 * Manages the rows that link projects to groups. The main lookup joins them with their groups,
 * narrows them to one project and a list of group ids, and orders them by group name.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.ProjectGroup
import com.privaria.control.models.fullModel.FullProjectGroup
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProjectGroupDao : CTRLBaseDao<ProjectGroup>() {

    /**
     * A null argument is skipped, so only a non-null row reaches delete.
     */
    override suspend fun deleteById(oldObj: ProjectGroup?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    @Query("DELETE  FROM ${ProjectGroup.DB_NAME}")
    abstract suspend fun clearTable()

    /**
     * Each result row carries the columns of both the link and its group. The inner join drops any
     * link whose group id has no matching group row. An empty groupIds list matches nothing, so
     * the result is empty.
     */
    @Query(
        "SELECT * FROM ${ProjectGroup.DB_NAME} " +
                "INNER JOIN ${Group.DB_NAME} on ${ProjectGroup.DB_NAME}.${ProjectGroup.DB_COLUMN_GROUP}=${Group.DB_NAME}.${Group.DB_COLUMN_ID} " +
                "WHERE ${ProjectGroup.DB_NAME}.${ProjectGroup.DB_COLUMN_GROUP} IN (:groupIds) " +
                "AND ${ProjectGroup.DB_NAME}.${ProjectGroup.DB_COLUMN_PROJECT} = :projectId " +
                "ORDER BY Groups.name ASC"
    )
    @Transaction
    abstract suspend fun getFullProjectGroupByGroupIdsAndProjectId(
        projectId: Long,
        groupIds: List<Long>
    ): List<FullProjectGroup>

    @Query("SELECT * FROM ${ProjectGroup.DB_NAME} WHERE ${ProjectGroup.DB_COLUMN_ID} = :id")
    abstract fun getProjectGroupById(id: Long?): ProjectGroup?

    @Query("SELECT * FROM ${ProjectGroup.DB_NAME} ORDER BY ${ProjectGroup.DB_COLUMN_ID} ASC")
    abstract fun getProjectGroups(): Flow<List<ProjectGroup>>
}
