/*
 * Reads projects, mostly as FullProject aggregates ordered by code, either once or as Flows that
 * re-emit when the tables change. Single projects are loaded by id and child projects by their
 * master column. Deletion skips null, and clearTable empties the table.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.fullModel.FullProject
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProjectDao : CTRLBaseDao<Project>() {

    override suspend fun deleteById(oldObj: Project?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    @Query("DELETE FROM ${Project.DB_NAME}")
    abstract suspend fun clearTable()

    /**
     * The transaction makes the project rows and their related rows come from one consistent read.
     */
    @Transaction
    @Query("SELECT * FROM ${Project.DB_NAME}  ORDER BY ${Project.DB_COLUMN_CODE} ASC")
    abstract fun getProjects(): List<FullProject>

    @Transaction
    @Query("SELECT * FROM ${Project.DB_NAME}  ORDER BY ${Project.DB_COLUMN_CODE} ASC")
    abstract fun getProjectsFlow(): Flow<List<FullProject>>

    @Query("SELECT * FROM ${Project.DB_NAME} WHERE ${Project.DB_COLUMN_ID} = :id")
    abstract suspend fun getProjectById(id: Long?): Project

    @Transaction
    @Query("SELECT * FROM ${Project.DB_NAME} WHERE ${Project.DB_COLUMN_ID} = :id")
    abstract fun getProjectByIdFlow(id: Long?): Flow<FullProject>

    /**
     * IN with a single bound id acts as equality, so this returns the projects whose master is
     * projectId.
     */
    @Query("SELECT * FROM ${Project.DB_NAME} WHERE ${Project.DB_COLUMN_MASTER} IN (:projectId)")
    abstract suspend fun getChildProjects(projectId: Long): List<Project>
}
