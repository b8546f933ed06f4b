/*
 * Singleton SyncableRepository over RoleAssignmentDao: forwards upserts, bulk inserts and deletes
 * by id to the DAO, and exposes all assignments as a Flow.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.RoleAssignmentDao
import com.privaria.control.models.enteties.RoleAssignment
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RoleAssignmentRepository @Inject constructor(
    private val roleAssignmentDao: RoleAssignmentDao
): SyncableRepository<RoleAssignment> {

    override suspend fun insertReplace(roleAssignment: RoleAssignment): Long = roleAssignmentDao.insertOrReplace(roleAssignment)

    fun getAll(): Flow<List<RoleAssignment>> {
        return roleAssignmentDao.getRoleAssignments()
    }

    override suspend fun insertBulk(roleAssignment: Array<RoleAssignment>): List<Long> = roleAssignmentDao.insert(*roleAssignment)

    override suspend fun deleteById(oldItemId: Long?) {
        // A null id does nothing; otherwise the row is fetched first and that result, not the raw
        // id, is passed to the DAO delete, which is skipped when the lookup yields null.
        oldItemId?.let { roleAssignmentDao.getRoleAssignmentById(it) }?.let { roleAssignmentDao.deleteById(it) }
    }

}
