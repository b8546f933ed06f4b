/*
 * Holds the project-profession rows: they are deleted one at a time or all at once, and read in
 * full as a Flow that re-emits on each table change.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ProjectProfession
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProjectProfessionDao : CTRLBaseDao<ProjectProfession>() {

    /**
     * A null argument is skipped.
     */
    override suspend fun deleteById(oldObj: ProjectProfession?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    @Query("DELETE FROM ${ProjectProfession.DB_NAME}")
    abstract suspend fun clearTable()

    @Query("SELECT * FROM ${ProjectProfession.DB_NAME}")
    abstract fun getProjectProfessions(): Flow<List<ProjectProfession?>>
}
