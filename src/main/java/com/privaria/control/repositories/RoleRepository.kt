/*
 * Singleton SyncableRepository for Role that delegates each operation to RoleDao, adding only the
 * null-guarded delete.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.RoleDao
import com.privaria.control.models.enteties.Role
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RoleRepository @Inject constructor(
    private val roleDao: RoleDao
): SyncableRepository<Role> {

    override suspend fun insertReplace(role: Role): Long = roleDao.insertOrReplace(role)

    fun getAll(): Flow<List<Role>> {
        return roleDao.getRoles()
    }

    override suspend fun insertBulk(role: Array<Role>): List<Long> = roleDao.insert(*role)

    override suspend fun deleteById(oldItemId: Long?) {
        // Both null checks short-circuit: a null id or a null lookup result means no delete call
        // is made.
        oldItemId?.let { roleDao.getRoleById(it) }?.let { roleDao.deleteById(it) }
    }
}
