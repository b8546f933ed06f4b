/*
 * Gives access to folders: a flow of all of them, the root folders of a tenant within a project
 * and the child folders of a parent within a project. It can also look up one id or a list of ids,
 * and it handles the insert, replace and delete calls used by sync.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.FolderDao
import com.privaria.control.models.enteties.Folder
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class FolderRepository @Inject constructor(
    private val folderDao: FolderDao,
) : SyncableRepository<Folder> {

    val allFolders: Flow<List<Folder>> get() = folderDao.getAllFolders()

    suspend fun insertFolder(folder: Folder) =
        folderDao.insert(folder)

    suspend fun getFolderByTenantId(projectId: Long, tenantId: Long): List<Folder> {
        return folderDao.getRootFolderByTenantId(projectId, tenantId)
    }

    suspend fun getFoldersByFolderId(projectId: Long, parentFolderId: Long): List<Folder> {
        return folderDao.getFoldersByFolderId(projectId, parentFolderId)
    }

    /**
     * Unlike the other single lookups this is not a suspend function, so the DAO call runs on the
     * caller's thread.
     */
    fun getFolderById(folderId: Long): Folder? {
        return folderDao.getFolderById(folderId)
    }

    override suspend fun insertReplace(folder: Folder) =
        folderDao.insertOrReplace(folder)

    override suspend fun insertBulk(item: Array<Folder>) =
        folderDao.insert(*item)

    /**
     * A null id does nothing. The folder is fetched first and deleted only when a row exists,
     * because the DAO delete takes the entity.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let {
            folderDao.getFolderById(it)?.let { folder ->
                folderDao.deleteById(folder)
            }
        }
    }

    /**
     * Forwards the id list to the DAO's root-folder lookup by ids.
     */
    fun getFoldersByIds(folderIds: List<Long>) =
        folderDao.getRootFoldersByIds(folderIds)
}
