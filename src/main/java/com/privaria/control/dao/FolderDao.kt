/*
 * Room queries on the folders table that walk the folder tree. Root folders are rows with a null
 * parentFolderId, found by tenant, and each level below is fetched by parent id within a project.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Folder
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FolderDao : CTRLBaseDao<Folder>() {
    @Query("SELECT * FROM folders")
    abstract fun getAllFolders(): Flow<List<Folder>>

    @Query("SELECT * FROM folders WHERE id = :id")
    abstract fun getFolderById(id: Long): Folder?

    @Query("SELECT * FROM folders WHERE tenantId IN (:ids) AND parentFolderId IS NULL")
    abstract fun getRootFoldersByIds(ids: List<Long>): List<Folder>

    /**
     * Returns a list, since several root folders may match one project and tenant.
     */
    @Query("SELECT * FROM folders WHERE projectId = :projectId AND tenantId = :tenantId AND parentFolderId IS NULL")
    abstract suspend fun getRootFolderByTenantId(projectId: Long, tenantId: Long): List<Folder>




    /**
     * Returns direct children only; deeper levels need one call per folder.
     */
    @Query("SELECT * FROM folders WHERE projectId = :projectId AND parentFolderId = :parentFolderId")
    abstract suspend fun getFoldersByFolderId(projectId: Long, parentFolderId: Long): List<Folder>

    override suspend fun deleteById(oldObj: Folder?) {
        oldObj?.let { delete(it) }
    }

}
