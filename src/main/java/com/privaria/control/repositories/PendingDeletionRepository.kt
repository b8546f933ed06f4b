/*
 * Wraps the pending-deletion DAO so that sync code can read queued deletions as whole rows, as ids
 * or as LocalChanges payloads, and remove them afterwards. The repository keeps no state of its
 * own, so each call sees the table as it stands at that moment.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.PendingDeletion
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingDeletionRepository @Inject constructor(
    private val pendingDeletionDao: PendingDeletionDao
) : SyncableRepository<PendingDeletion> {
    suspend fun getAll(): List<PendingDeletion> = pendingDeletionDao.getPendingDeletion()

    suspend fun getPendingDeletionIds(): List<Long> {
        val pending = pendingDeletionDao.getPendingDeletion()
        return pending.map { it.id }
    }

    suspend fun getLocalChanges(): List<LocalChanges> {
        // Each row becomes one LocalChanges built from its type and its toMap() form, in the order
        // the DAO returns the rows.
        return pendingDeletionDao.getPendingDeletion().map { LocalChanges(it.type, it.toMap()) }
    }

    override suspend fun insertBulk(items: Array<PendingDeletion>): List<Long> = pendingDeletionDao.insert(*items)

    /**
     * A [PendingDeletion] is never inserted or replaced through this method; it always returns -1.
     */
    override suspend fun insertReplace(item: PendingDeletion): Long {
        return -1L
    }

    suspend fun clearTable() {
        pendingDeletionDao.clearTable()
    }

    private suspend fun deletePendingObjectByObjectId(id: Long) {
        // A row is deleted, and the deletion logged, only when the lookup finds one for the given
        // id; unknown ids are skipped without error.
        pendingDeletionDao.getPendingDeletionById(id)?.let { pendingDelete ->
            pendingDeletionDao.deletePendingDeletionById(pendingDelete.id)
            MTLogger.c("sync", "deleteDirtyByObjectId: $id")
        }
    }

    suspend fun removeLocalChangesByIds(dirtiesIdsToDelete: List<Long>?) {
        MTLogger.c("sync", "removeLocalChangesByIds: $dirtiesIdsToDelete")
        // A null list is logged and then ignored; otherwise each id is removed one at a time, each
        // with its own lookup.
        dirtiesIdsToDelete?.let { dirties ->
            dirties.forEach { deletePendingObjectByObjectId(it) }
        }
    }
}
