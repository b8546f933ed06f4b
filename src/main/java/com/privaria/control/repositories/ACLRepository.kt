/*
 * Repository for ACL entities that passes calls to the DAO. It exposes a Flow of all rows and
 * implements the SyncableRepository inserts and delete by id.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ACLDao
import com.privaria.control.models.enteties.ACL
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ACLRepository @Inject constructor(
    private val aclDao: ACLDao
) : SyncableRepository<ACL> {
    fun getAll(): Flow<List<ACL>?> {
        return aclDao.getACLs()
    }

    override suspend fun insertBulk(acl: Array<ACL>) =
        aclDao.insert(*acl)

    override suspend fun insertReplace(acl: ACL) =
        aclDao.insertOrReplace(acl)

    /**
     * A null id or an id with no matching row does nothing. Otherwise the entity is loaded first
     * because the DAO's deleteById takes the entity itself.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val entityToDelete = oldItemId?.let { aclDao.getACLById(it) }
        entityToDelete?.let {
            aclDao.deleteById(it)
        }
    }
}
