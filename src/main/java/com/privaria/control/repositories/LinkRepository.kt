/*
 * Gives access to links through the link DAO: a Flow of all links, bulk and replacing inserts for
 * sync, and deletion by id.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.LinkDao
import com.privaria.control.models.enteties.Link
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LinkRepository @Inject constructor(
    private val linkDao: LinkDao,
) : SyncableRepository<Link> {

    fun getAll(): Flow<List<Link>> = linkDao.getLinks()

    override suspend fun insertBulk(link: Array<Link>) = linkDao.insert(*link)
    override suspend fun insertReplace(link: Link) = linkDao.insertOrReplace(link)

    /**
     * Deletion happens only when the id is non-null and a matching row is found; otherwise nothing
     * changes.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val link: Link? = oldItemId?.let { linkDao.getLinkById(it) }
        link?.let { linkDao.deleteById(link) }
    }
}
