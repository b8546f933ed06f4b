/*
 * Stores timestamps keyed by project and timestamp type. Rows are read all at once or by that
 * pair, changed in place, or cleared. updateTimestampForProject only rewrites rows that already
 * exist, so a row must be inserted before its timestamp can be updated.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ProjectTimestamp
import com.privaria.control.models.enteties.ProjectTimestampType

@Dao
abstract class ProjectTimestampDao : CTRLBaseDao<ProjectTimestamp>() {

    @Query("SELECT * FROM ${ProjectTimestamp.DB_NAME}")
    abstract fun getAll(): List<ProjectTimestamp>

    /**
     * Matches on project and type rather than on the row id. It returns null when no row has that
     * pair; if several do, Room returns the first one.
     */
    @Query(
        "SELECT * FROM ${ProjectTimestamp.DB_NAME} WHERE " +
                "${ProjectTimestamp.DB_COLUMN_PROJECT} = :projectId AND " +
                "${ProjectTimestamp.DB_COLUMN_TYPE} = :type"
    )
    abstract fun getProjectTimestampById(
        projectId: Long,
        type: ProjectTimestampType
    ): ProjectTimestamp?

    @Query(
        "UPDATE ${ProjectTimestamp.DB_NAME} SET ${ProjectTimestamp.DB_COLUMN_TIMESTAMP} = :newTimestamp " +
                "WHERE ${ProjectTimestamp.DB_COLUMN_PROJECT} = :projectId AND ${ProjectTimestamp.DB_COLUMN_TYPE} = :type"
    )
    /**
     * If no row has the pair, zero rows change and no error is raised.
     */
    abstract fun updateTimestampForProject(
        projectId: Long,
        newTimestamp: Long,
        type: ProjectTimestampType
    )

    @Query("DELETE  FROM ${ProjectTimestamp.DB_NAME}")
    abstract suspend fun clearTable()
}
