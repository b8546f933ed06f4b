/*
 * Serves project groups from ProjectGroupDao as a Flow and builds the assignee choices for a
 * project. getAssigneeSelection loads the FullProjectGroup rows matching one project and a list of
 * group ids, sorts them by tenant name and maps each row to an icon item. The remaining methods
 * forward to the DAO to meet the SyncableRepository contract.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconItem
import com.privaria.control.dao.ProjectGroupDao
import com.privaria.control.models.enteties.ProjectGroup
import com.privaria.control.models.fullModel.FullProjectGroup
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class ProjectGroupRepository @Inject constructor(
    private val projectGroupDao: ProjectGroupDao
) : SyncableRepository<ProjectGroup> {
    fun getAll(): Flow<List<ProjectGroup>> = projectGroupDao.getProjectGroups()

    suspend fun getFullProjectGroupByGroupIdsAndProjectId(projectId: Long, groupIds: List<Long>): List<FullProjectGroup> =
        projectGroupDao.getFullProjectGroupByGroupIdsAndProjectId(projectId, groupIds)

    suspend fun getAssigneeSelection(projectId: Long, groupIds: List<Long>): List<MainAdapterBaseItem> =
        getFullProjectGroupByGroupIdsAndProjectId(projectId, groupIds)
            .sortedBy {
                // Rows that lack a group or a tenant have a null key, and sortedBy puts these
                // first.
                it.group?.tenant?.name
            }
            .map {
                // Logs every mapped row once per call.
                MTLogger.s("group: $it")
                // The label is built by concatenating nullable strings, so a missing part prints
                // as the text null. For example, a group named Admins with no tenant name becomes
                // "null (Admins)". The id and iconUrl stay null in that case.
                MainAdapterSimpleIconItem(id = it.group?.group?.id
                    , iconUrl = it.group?.tenant?.thumbnail
                    , simpleItem = it.group?.tenant?.name + " (" + it.group?.group?.name + ")")
            }

    override suspend fun insertBulk(item: Array<ProjectGroup>) =
        projectGroupDao.insert(*item)

    override suspend fun insertReplace(item: ProjectGroup) =
        projectGroupDao.insertOrReplace(item)

    override suspend fun deleteById(oldItemId: Long?) {
        // Returns without deleting when the id is null or matches no stored group.
        val item = oldItemId?.let { projectGroupDao.getProjectGroupById(it) } ?: return

        projectGroupDao.deleteById(item)
    }
}
