/*
 * Repository for ACL permissions that passes reads and writes straight to the DAO. It exposes them
 * as a Flow and implements the bulk and replace inserts that SyncableRepository requires.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ACLPermissionDao
import com.privaria.control.models.enteties.ACLPermission
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ACLPermissionRepository @Inject constructor(
    private val aclPermissionDao: ACLPermissionDao
) : SyncableRepository<ACLPermission> {
    /**
     * The Flow comes straight from the DAO, so collectors see whatever the DAO emits.
     */
    fun getAll(): Flow<List<ACLPermission>?> {
        return aclPermissionDao.getACLPermissions()
    }

    /**
     * Spreads the array into the DAO's vararg insert, so the whole batch goes in one call.
     */
    override suspend fun insertBulk(aclPermission: Array<ACLPermission>) =
        aclPermissionDao.insert(*aclPermission)

    override suspend fun insertReplace(aclPermission: ACLPermission) =
        aclPermissionDao.insertOrReplace(aclPermission)
}
