/*
 * Exposes the stored project professions as a singleton repository so sync code can read them all
 * and write them through the SyncableRepository contract, either as a batch or as one row at a
 * time.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ProjectProfessionDao
import com.privaria.control.models.enteties.ProjectProfession
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProjectProfessionRepository @Inject constructor(
    private val projectProfessionDao: ProjectProfessionDao
) : SyncableRepository<ProjectProfession> {

    fun getAll() = projectProfessionDao.getProjectProfessions()

    /**
     * Spreads the array into the DAO's vararg insert, so an empty array passes no rows.
     */
    override suspend fun insertBulk(projectProfession: Array<ProjectProfession>)
            = projectProfessionDao.insert(*projectProfession)

    /**
     * Returns the Long produced by the DAO's insert-or-replace call unchanged.
     */
    override suspend fun insertReplace(projectProfession: ProjectProfession): Long {
        return projectProfessionDao.insertOrReplace(projectProfession)
    }

}
