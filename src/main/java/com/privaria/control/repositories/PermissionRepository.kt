/*
 * Exposes stored permissions as an observable Flow and lets the sync layer insert them in bulk,
 * replace one, or delete one by id.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.PermissionDao
import com.privaria.control.models.enteties.Permission
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class PermissionRepository @Inject constructor(private val permissionDao: PermissionDao) : SyncableRepository<Permission> {

    fun getAll(): Flow<List<Permission>> = permissionDao.getPermissions()

    override suspend fun insertBulk(permission: Array<Permission>): List<Long> = permissionDao.insert(*permission)

    override suspend fun insertReplace(permission: Permission): Long = permissionDao.insertOrReplace(permission)

    override suspend fun deleteById(oldItemId: Long?) {
        // Nothing is deleted when the id is null or no permission is found for it; otherwise the
        // fetched result is passed to deleteById.
        oldItemId?.let { permissionDao.getPermissionById(it) }?.let { permissionDao.deleteById(it) }
    }
}
