/*
 * Holds project space types, with single-row and whole-table deletion plus a Flow of all rows that
 * re-emits whenever the table changes.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ProjectSpaceType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProjectSpaceTypeDao : CTRLBaseDao<ProjectSpaceType>() {

    /**
     * A null argument never reaches delete.
     */
    override suspend fun deleteById(oldObj: ProjectSpaceType?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    @Query("DELETE  FROM ${ProjectSpaceType.DB_NAME}")
    abstract suspend fun clearTable()

    @Query("SELECT * FROM ${ProjectSpaceType.DB_NAME}")
    abstract fun getProjectSpaceTypes(): Flow<List<ProjectSpaceType?>>
}
