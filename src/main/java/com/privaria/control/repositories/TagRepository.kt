/*
 * Gives read access to all Tag rows as a Flow and implements the syncable-repository inserts by
 * delegating to TagDao; no delete override is declared here.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.TagDao
import com.privaria.control.models.enteties.Tag
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class TagRepository @Inject constructor(private val tagDao: TagDao) : SyncableRepository<Tag> {

    fun getAll(): Flow<List<Tag>> = tagDao.getTags()

    /**
     * The array is spread into the DAO's vararg insert, and its List<Long> is returned unchanged.
     */
    override suspend fun insertBulk(items: Array<Tag>): List<Long> = tagDao.insert(*items)

    override suspend fun insertReplace(item: Tag): Long = tagDao.insertOrReplace(item)
}
