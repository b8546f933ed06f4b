/*
 * Exposes project types to sync code: reads, batch and single inserts, a replace batch that
 * accepts mixed Syncable items, and delete by id.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ProjectTypeDao
import com.privaria.control.models.enteties.ProjectType
import com.privaria.control.models.httprequests.Syncable
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProjectTypeRepository @Inject constructor(
    private val projectTypeDao: ProjectTypeDao
) : SyncableRepository<ProjectType> {

    fun getAll() = projectTypeDao.getProjectTypes()

    override suspend fun insertBulk(projectTypes: Array<ProjectType>)
            = projectTypeDao.insert(*projectTypes)

    override suspend fun insertReplace(projectTypes: ProjectType): Long {
        return projectTypeDao.insertOrReplace(projectTypes)
    }

    /**
     * filterIsInstance drops every item that is not a ProjectType, so a mixed array sends only the
     * matching rows, possibly none.
     */
    suspend fun insertReplaceBulk(projectTypes: Array<Syncable>){
        projectTypeDao.insertReplaceBulk(projectTypes.filterIsInstance<ProjectType>())
    }

    /**
     * A null id, or an id with no stored row, does nothing. Otherwise the loaded entity is passed
     * to the DAO's delete.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let { projectTypeDao.getProjectTypeById(it) }?.let {
            projectTypeDao.deleteById(it)
        }
    }

}
