/*
 * Singleton SyncableRepository delegating SpaceInfoLink upserts, bulk inserts and deletes to
 * SpaceInfoLinkDao, with list-returning reads for all links or for those of one space info id.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.SpaceInfoLinkDao
import com.privaria.control.models.enteties.SpaceInfoLink
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpaceInfoLinkRepository @Inject constructor(
    private val spaceInfoLinkDao: SpaceInfoLinkDao
) : SyncableRepository<SpaceInfoLink> {

    override suspend fun insertReplace(spaceInfoLink: SpaceInfoLink): Long = spaceInfoLinkDao.insertOrReplace(spaceInfoLink)

    override suspend fun insertBulk(item: Array<SpaceInfoLink>): List<Long> = spaceInfoLinkDao.insert(*item)

    override suspend fun deleteById(oldItemId: Long?) {
        // Fetches the link by id and deletes that result; a null id or a null lookup means no
        // delete.
        oldItemId?.let { spaceInfoLinkDao.getSpaceInfoLinkById(it) }?.let { spaceInfoLinkDao.deleteById(it) }
    }

    /**
     * Runs synchronously on the caller's thread, as it is not a suspend function.
     */
    fun getAllSpaceInfoLinks(): List<SpaceInfoLink> {
        return spaceInfoLinkDao.getAllSpaceInfoLinks()
    }

    suspend fun insertSpaceInfoLink(spaceInfoLink: SpaceInfoLink): List<Long> {
        return spaceInfoLinkDao.insert(spaceInfoLink)
    }

    suspend fun getSpaceInfoLinksBySpaceInfoId(spaceInfoId: Long): List<SpaceInfoLink> {
        return spaceInfoLinkDao.getSpaceInfoLinkBySpaceInfoId(spaceInfoId)
    }
}
