/*
 * Serves as the SpaceInfo store behind the syncable-repository contract, passing each read and
 * write straight to SpaceInfoDao and keeping no state of its own; only deleteById adds logic,
 * looking the row up before deleting it.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.SpaceInfoDao
import com.privaria.control.models.enteties.SpaceInfo
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class SpaceInfoRepository @Inject constructor(private val spaceInfoDao: SpaceInfoDao) :
    SyncableRepository<SpaceInfo> {

    fun getAllSpaceInfos(): Flow<List<SpaceInfo>> = spaceInfoDao.getAllSpaceInfos()

    suspend fun insertSpaceInfo(spaceInfo: SpaceInfo) = spaceInfoDao.insert(spaceInfo)

    override suspend fun insertReplace(item: SpaceInfo): Long = spaceInfoDao.insertOrReplace(item)

    override suspend fun insertBulk(items: Array<SpaceInfo>): List<Long> =
        spaceInfoDao.insert(*items)

    /**
     * A null id, or an id with no stored row, ends here with nothing deleted; otherwise the
     * fetched SpaceInfo, not the id, goes to the DAO.
     */
    override suspend fun deleteById(itemId: Long?) {
        itemId?.let { spaceInfoDao.getSpaceInfoById(it) }?.let {
            spaceInfoDao.deleteById(it)
        }
    }

    suspend fun getSpaceInfosBySectionId(spaceInfoSectionId: Long) =
        spaceInfoDao.getSpaceInfoBySectionId(spaceInfoSectionId)
}
