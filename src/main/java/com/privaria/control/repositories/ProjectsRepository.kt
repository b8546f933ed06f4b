/*
 * Tracks the chosen project and sub-project and turns project data from the local ProjectDao and
 * the remote APIService into lists and adapter items. Both selections are stored in
 * SharedPreferences under "currentProjectId" and "currentSubProjectId", with -1 meaning nothing is
 * selected. The sub-project id is also held in a StateFlow, which starts from the stored value
 * when the singleton is built and is updated on every change. The selection builders first read
 * the stored project id and then query the child projects or the remote list for it, so
 * setSelectedProject must run before them for the lists to match the chosen project.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSelectProjectItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.dao.ProjectDao
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.fullModel.FullPlanSpace
import com.privaria.control.models.fullModel.FullProject
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProjectsRepository @Inject constructor(
    private val retrofit: APIService,
    private val projectDao: ProjectDao,
    private val sharedPreferences: SharedPreferences,
    private val responseHandler: RemoteResponseHandler
) : SyncableRepository<Project> {

    /**
     * Starts from storage rather than null, so collectors get the last saved sub-project right
     * after a restart.
     */
    private val _currentSubProjectId = MutableStateFlow<Long?>(savedSubProjectId())
    val currentSubProjectId: StateFlow<Long?> = _currentSubProjectId

    /**
     * Returns -1 when the key was never written, so this is never null even though the flow type
     * allows null.
     */
    fun savedSubProjectId(): Long {
        return sharedPreferences.getLong("currentSubProjectId", -1)
    }

    /**
     * The selected sub-project id as a plain value, read from the flow; -1 when nothing is selected.
     */
    fun getCurrentSubProjectId_2(): Long = _currentSubProjectId.value ?: savedSubProjectId()

    fun getCurrentProjectId(): Long {
        return sharedPreferences.getLong("currentProjectId", -1)
    }

    fun getAll(): Flow<List<FullProject>> {
        return projectDao.getProjectsFlow()
    }

    override suspend fun insertBulk(items: Array<Project>): List<Long> {
        return projectDao.insert(*items)
    }

    override suspend fun insertReplace(item: Project): Long {
        return projectDao.insertOrReplace(item)
    }

    /**
     * A null id does nothing, and the row is first loaded because the DAO deletes by entity; an id
     * with no stored row is ignored.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let {
            val project = projectDao.getProjectById(it)
            project?.let { projectDao.deleteById(project) }
        }
    }

    /**
     * Unlike the sub-project, this id has no flow, so observers must re-read getCurrentProjectId.
     */
    fun setSelectedProject(projectId: Long) {
        MTLogger.s("setSelectedProject: $projectId")
        sharedPreferences
            .edit()
            .putLong("currentProjectId", projectId)
            .apply()
        // SharedPreferences.apply updates the in-memory map at once, so this read-back already
        // sees the new id even though the disk write is asynchronous.
        val id = getCurrentProjectId()
        MTLogger.s("setSelectedProject result: $id")
    }

    fun setSelectedSubProject(subProjectId: Long) {
        MTLogger.s("setSelectedSubProject: $subProjectId")
        sharedPreferences
            .edit()
            .putLong("currentSubProjectId", subProjectId)
            .apply()
        // Storage is written first, so a collector reacting to the new value that re-reads
        // preferences gets the same id.
        _currentSubProjectId.let {
            it.value = subProjectId
        }
    }

    suspend fun getProjectById(id: Long): Project? {
        return projectDao.getProjectById(id)
    }

    suspend fun getProjects(): MTResponse<List<Project>>? {
        val result = responseHandler
            .safeApiCall {
                retrofit.getProjects()
            }
        return MTResponse.fromResponseResult(result)
    }

    /**
     * An explicit selectedProjectId overrides the stored selection when marking the checked item.
     * A failed call or null data returns an empty list.
     */
    suspend fun getProjectsSelection(
        syncedProjectIds: List<Long>,
        selectedProjectId: Long?
    ): List<MainAdapterBaseItem?> {
        val currentProjectId = getCurrentProjectId()
        val response = ArrayList<MainAdapterBaseItem?>()
        val projectsResult = getProjects()
        MTLogger.s("projectsResult: $projectsResult")

        if (projectsResult is ResponseSuccess) {
            val data = projectsResult.data
            MTLogger.s("getProjectsSelection: syncedProjectIds: $syncedProjectIds")
            data?.let {
                val projects = data.map { project ->
                    MTLogger.s("project: $project")

                    MainAdapterSelectProjectItem(
                        project.id,
                        project.name,
                        project.thumbnail,
                        syncedProjectIds.contains(project.id),
                        (selectedProjectId ?: currentProjectId) == project.id
                    )
                }
                response.addAll(projects)
            }
        } else {
            MTLogger.s("error fetching projects")
        }
        return response
    }

    /**
     * This is not suspending, and it filters the DAO's full list in memory. It returns null when
     * the stored id is -1 or matches no row.
     */
    fun getCurrentProject(): FullProject? {
        val projectId = getCurrentProjectId()
        MTLogger.s("getCurrentProject: projectId: $projectId")
        val projects = projectDao.getProjects()
        val project = projects
            .find { it.project.id == projectId }
        MTLogger.s("getProject Result: $projects")
        return project
    }

    suspend fun getCurrentSubProjects(): List<Project> {
        val projectId = getCurrentProjectId()
        MTLogger.s("getSubProjectsSelection: projectId: $projectId")
        val subProjectsResult = projectDao
            .getChildProjects(
                projectId,
            )
        MTLogger.s("subProjectsResult: $subProjectsResult")
        // These are ordered by id only, unlike the two selection builders below.
        return subProjectsResult
            .sortedBy { it.id }
    }

    suspend fun getSubProjectsSelection(): List<MainAdapterBaseItem?> {
        val projectId = getCurrentProjectId()
        MTLogger.s("getSubProjectsSelection: projectId: $projectId")
        val response = ArrayList<MainAdapterBaseItem?>()
        // sortedBy is stable, so the second sort orders by name and breaks ties by id; for A(7),
        // A(3), B(1) the order is 3, 7, 1.
        val subProjectsResult = projectDao
            .getChildProjects(projectId)
            .sortedBy { it.id }
            .sortedBy { it.name }
        subProjectsResult.let {
            val subProjects = subProjectsResult.map { project ->
                MTLogger.s("project: $project")

                MainAdapterSimpleItem(
                    project.id,
                    project.name,
                )
            }
            response.addAll(subProjects)
        }
        return response
    }

    suspend fun openSubProjectSelectorWithPlanSpaceCounter(
         planSpace: List<FullPlanSpace>
    ): List<MainAdapterBaseItem?> {
        val projectId = getCurrentProjectId()
        MTLogger.s("getSubProjectsSelection: projectId: $projectId")
        val response = ArrayList<MainAdapterBaseItem?>()
        val subProjectsResult = projectDao
            .getChildProjects(projectId)
            .sortedBy { it.id }
            .sortedBy { it.name }
        subProjectsResult.let {
            val subProjects = subProjectsResult.map { project ->
                MTLogger.s("project: $project")
                // Counts the given plan spaces whose space belongs to this sub-project; entries
                // with a null space are never counted. With three matches the label reads "Name
                // (3)".
                val planSpacesCount = planSpace.filter { it.space?.projectId==project.id }.size
                MainAdapterSimpleItem(
                    project.id,
                    "${project.name} (${planSpacesCount})"
                )
            }
            response.addAll(subProjects)
        }
        return response
    }

    suspend fun getCurrentProjectName(): String {
        val projectId = getCurrentProjectId()
        // Falls back to an empty string when nothing is selected or the row is gone.
        return projectDao.getProjectById(projectId)?.name ?: ""
    }

    fun clearData() {
        // setSelectedSubProject below overwrites this null with -1, so collectors may see null and
        // then -1. The flow ends at -1, and both stored keys end at -1.
        _currentSubProjectId.let {
            it.value = null
        }
        setSelectedSubProject(-1)
        setSelectedProject(-1)
    }
}
