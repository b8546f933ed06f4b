/*
 * Wraps the area DAO for reads, inserts and an alphabetical selection list. Single inserts go
 * through safeInsert tagged with the current project id from shared preferences, while the two
 * SyncableRepository overrides write straight to the DAO.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.dao.AreaDao
import com.privaria.control.models.enteties.Area
import com.privaria.control.models.enteties.Entities
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AreaRepository @Inject constructor(
    private val areaDao: AreaDao,
    private val sharedPreferences: SharedPreferences
) :
    SyncableRepository<Area> {

    fun getAllFlow(): Flow<List<Area>> = areaDao.getAreasFlow()

    suspend fun getAll(): List<Area> = areaDao.getAreas()

    /**
     * If no currentProjectId has been stored, getLong yields -1L, and that value is passed on to
     * safeInsert as is.
     */
    suspend fun saveNewArea(area: Area): MTResponse<Long> = areaDao.safeInsert(
        Entities.Area,
        area,
        sharedPreferences.getLong("currentProjectId", -1L),
        areaDao
    )

    override suspend fun insertBulk(area: Array<Area>): List<Long> = areaDao.insert(*area)

    override suspend fun insertReplace(area: Area): Long = areaDao.insertOrReplace(area)

    /**
     * Loads every area and keeps only those whose id is in availableAreaIds, so ids with no
     * matching area are dropped. For example, areas B (id 2), A (id 5) and C (id 7) with ids [5,
     * 2] give A, then B.
     */
    suspend fun getAreaSelection(availableAreaIds: List<Long>): List<MainAdapterBaseItem> = getAll()
        .filter { availableAreaIds.contains(it.id) }
        .sortedBy { it.name }
        .map {
            MTLogger.s("chapter: $it")
            MainAdapterSimpleItem(it.id, it.name)
        }
}
