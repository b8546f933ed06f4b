/*
 * Singleton SyncableRepository over RolePermissionDao: single upserts, bulk array inserts and
 * deletes by id go straight to the DAO, and getAll streams every permission as a Flow.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.RolePermissionDao
import com.privaria.control.models.enteties.RolePermission
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RolePermissionRepository @Inject constructor(
    private val rolePermissionDao: RolePermissionDao
): SyncableRepository<RolePermission> {

    override suspend fun insertReplace(rolePermission: RolePermission): Long = rolePermissionDao.insertOrReplace(rolePermission)

    fun getAll(): Flow<List<RolePermission>> {
        return rolePermissionDao.getRolePermissions()
    }

    override suspend fun insertBulk(rolePermission: Array<RolePermission>): List<Long> = rolePermissionDao.insert(*rolePermission)

    override suspend fun deleteById(oldItemId: Long?) {
        // Deletion is two-step: look up by id, then hand the found object to deleteById; a null id
        // or a null lookup result leaves the table untouched.
        oldItemId?.let { rolePermissionDao.getRolePermissionById(it) }?.let { rolePermissionDao.deleteById(it) }
    }

}
