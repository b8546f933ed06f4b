/*
 * Exposes SpaceType rows from SpaceTypeDao as a Flow and implements the syncable-repository writes
 * by delegating each one to the DAO.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.SpaceTypeDao
import com.privaria.control.models.enteties.SpaceType
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class SpaceTypeRepository @Inject constructor(private val spaceTypeDao: SpaceTypeDao) : SyncableRepository<SpaceType> {

    fun getAll(): Flow<List<SpaceType>> =
        spaceTypeDao.getSpaceTypes()

    override suspend fun insertReplace(item: SpaceType): Long =
        spaceTypeDao.insertOrReplace(item)

    override suspend fun insertBulk(items: Array<SpaceType>): List<Long> =
        spaceTypeDao.insert(*items)

    /**
     * Nothing is deleted when the id is null or getSpaceTypeById finds no row; otherwise the found
     * SpaceType goes to deleteById.
     */
    override suspend fun deleteById(itemId: Long?) {
        itemId?.let { spaceTypeDao.getSpaceTypeById(it) }?.let {
            spaceTypeDao.deleteById(it)
        }
    }
}
