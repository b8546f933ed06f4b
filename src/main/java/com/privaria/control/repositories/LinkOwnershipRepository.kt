/*
 * Gives callers and the sync layer access to link ownership rows through the link ownership DAO: a
 * Flow of all rows, bulk and replacing inserts, deletion by id and full link lookups for a
 * checklist item.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.LinkOwnershipDao
import com.privaria.control.models.enteties.LinkOwnership
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LinkOwnershipRepository @Inject constructor(
    private val linkOwnershipDao: LinkOwnershipDao,
) : SyncableRepository<LinkOwnership> {

    fun getAll(): Flow<List<LinkOwnership>> = linkOwnershipDao.getLinkOwnerships()

    override suspend fun insertBulk(linkOwnership: Array<LinkOwnership>) = linkOwnershipDao.insert(*linkOwnership)
    override suspend fun insertReplace(linkOwnership: LinkOwnership) = linkOwnershipDao.insertOrReplace(linkOwnership)

    /**
     * A null id or an id with no stored row leaves the table unchanged; otherwise the fetched row
     * is handed to the DAO for deletion.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val linkOwnership: LinkOwnership? = oldItemId?.let { linkOwnershipDao.getLinkOwnershipById(it) }
        linkOwnership?.let { linkOwnershipDao.deleteById(linkOwnership) }
    }

    /**
     * Wraps the single id in a list so the DAO's owner type and id list query returns the full
     * links owned by that checklist item.
     */
    suspend fun getChecklistItemFullLinks(checklistItemId: Long) =
        linkOwnershipDao.getFullLinkByOwnerTypeAndIds(OwnerType.CHECKLIST_ITEM, listOf(checklistItemId))
}
