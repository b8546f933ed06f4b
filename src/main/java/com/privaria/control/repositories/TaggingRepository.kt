/*
 * Delegates Tagging storage to TaggingDao: getAll exposes every Tagging as a Flow, and the two
 * syncable-repository inserts pass items straight to the DAO; no delete override is declared here.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.TaggingDao
import com.privaria.control.models.enteties.Tagging
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class TaggingRepository @Inject constructor(private val taggingDao: TaggingDao) :
    SyncableRepository<Tagging> {

    fun getAll(): Flow<List<Tagging>> = taggingDao.getTagging()

    /**
     * Spreads the array into the DAO's vararg insert.
     */
    override suspend fun insertBulk(items: Array<Tagging>): List<Long> = taggingDao.insert(*items)

    override suspend fun insertReplace(item: Tagging): Long = taggingDao.insertOrReplace(item)
}
