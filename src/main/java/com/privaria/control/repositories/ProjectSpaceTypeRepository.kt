/*
 * Exposes the stored project space types as a singleton repository so sync code can read the full
 * list and write types in batches or singly through SyncableRepository.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ProjectSpaceTypeDao
import com.privaria.control.models.enteties.ProjectSpaceType
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProjectSpaceTypeRepository @Inject constructor(
    private val projectSpaceTypeDao: ProjectSpaceTypeDao
) : SyncableRepository<ProjectSpaceType> {

    fun getAll() = projectSpaceTypeDao.getProjectSpaceTypes()

    /**
     * Spreads the array into the DAO's vararg insert, so an empty array passes no rows.
     */
    override suspend fun insertBulk(projectSpaceTypes: Array<ProjectSpaceType>)
            = projectSpaceTypeDao.insert(*projectSpaceTypes)

    /**
     * Returns the DAO's insert-or-replace Long unchanged.
     */
    override suspend fun insertReplace(type: ProjectSpaceType): Long {
        return projectSpaceTypeDao.insertOrReplace(type)
    }

}
