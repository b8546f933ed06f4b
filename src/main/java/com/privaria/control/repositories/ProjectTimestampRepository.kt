/*
 * Tracks a timestamp per project and timestamp type. Reads go through a get-or-create helper, so
 * the first read for a project and type stores a row with timestamp 0 that later updates can
 * target. isProjectSynced treats a positive SYNC_PULL timestamp as evidence that a pull has
 * happened.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ProjectTimestampDao
import com.privaria.control.models.enteties.ProjectTimestamp
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProjectTimestampRepository @Inject constructor(
    private val projectTimestampDao: ProjectTimestampDao
) {

    private suspend fun getOrCreateProjectTimestampByProjectId(projectId: Long, type: ProjectTimestampType): ProjectTimestamp{
        // load existing timestamp for project
        val timestamp = projectTimestampDao.getProjectTimestampById(projectId, type)

        // create timestamp if project is not in projectTimestamp yet
        return timestamp ?: ProjectTimestamp(0, projectId, 0, type, DateUtils.getCurrentTimeString()).also {
            // Runs only when the DAO found no row. The new row has id 0 and timestamp 0, so
            // isProjectSynced stays false until updateTimestampForProject stores a positive value.
            projectTimestampDao.insert(it)
            MTLogger.s("newProjectTimestamp inserted -> projectId: $projectId")
        }
    }

    suspend fun getTimestampByProjectId(projectId: Long, type: ProjectTimestampType) = getOrCreateProjectTimestampByProjectId(projectId, type).timestamp

    /**
     * Unlike the reads, this does not create a missing row first.
     */
    fun updateTimestampForProject(projectId: Long, newTimestamp: Long, type: ProjectTimestampType) =
        projectTimestampDao.updateTimestampForProject(projectId, newTimestamp, type)

    fun getSyncedProjectIds() = projectTimestampDao.getAll().map { it.projectId }
    suspend fun isProjectSynced(currentProjectId: Long) = getTimestampByProjectId(currentProjectId, ProjectTimestampType.SYNC_PULL) > 0

}
