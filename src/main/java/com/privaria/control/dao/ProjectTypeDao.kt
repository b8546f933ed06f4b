/*
 * Holds project types: rows are deleted one at a time or all together, streamed in full as a Flow,
 * or fetched one by id.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ProjectType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProjectTypeDao : CTRLBaseDao<ProjectType>() {

    /**
     * A null argument is skipped, so deleteById(null) does nothing.
     */
    override suspend fun deleteById(oldObj: ProjectType?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    /**
     * Every column is read, since a ProjectType cannot be built without its timestamps.
     */
    @Query(
        "SELECT   ${ProjectType.DB_NAME}.*" +
                " FROM ${ProjectType.DB_NAME} "
    )
    abstract fun getProjectTypes(): Flow<List<ProjectType?>>

    @Query("DELETE FROM ${ProjectType.DB_NAME}")
    abstract suspend fun  clearTable()

    /**
     * A null id never matches, because "= NULL" is not true in SQL, so null is returned.
     */
    @Query("SELECT * FROM ${ProjectType.DB_NAME} WHERE ${ProjectType.DB_COLUMN_ID} = :id")
    abstract fun getProjectTypeById(id: Long?): ProjectType?
}
