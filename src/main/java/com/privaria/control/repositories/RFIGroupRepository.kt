/*
 * Gives the app one injected access point to RFI group rows, which link an RFI to a group. Reads,
 * lookups by RFI and group, and plain inserts delegate to RFIGroupDao. The SyncableRepository
 * overrides apply rows coming from sync and turn dirty records into push payloads. User saves and
 * deletes go through the DAO's safeInsert and safeDelete with Entities.RFIGroup and the project id
 * read from SharedPreferences.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.dao.RFIGroupDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.RFIGroup
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullRFIGroup
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RFIGroupRepository @Inject constructor(private val rfiGroupDao: RFIGroupDao,
                                             private val sharedPreferences: SharedPreferences,
                                             private val pendingDeletionDao: PendingDeletionDao) :
    SyncableRepository<RFIGroup> {
    fun getAllRFIGroups(): Flow<List<RFIGroup>> = rfiGroupDao.getAllRFIGroups()

    suspend fun insertRFIGroup(rfiGroup: RFIGroup): List<Long> {
        return rfiGroupDao.insert(rfiGroup)
    }

    override suspend fun insertReplace(item: RFIGroup): Long {
        return rfiGroupDao.insertOrReplace(item)
    }

    override suspend fun insertBulk(item: Array<RFIGroup>): List<Long> {
        return rfiGroupDao.insert(*item)
    }

    suspend fun getRfiCollaborators(rfiId: Long): List<FullRFIGroup> {
        return rfiGroupDao.getRFIGroupsByRFIId(rfiId)
    }

    /**
     * This call does not suspend. The !! throws NullPointerException when the DAO finds no row for
     * this RFI and group pair, so callers must pass only pairs that exist.
     */
    fun getRFIGroupByRFIAndGroup(rfiId: Long, groupId: Long): RFIGroup {
        return rfiGroupDao.getRFIGroupByRFIAndGroup(rfiId = rfiId, groupId = groupId)!!
    }

    /**
     * A missing id throws NullPointerException here rather than returning null.
     */
    suspend fun getFullRFIGroupById(rfiGroupId: Long): FullRFIGroup {
        return rfiGroupDao.getFullRFIGroupById(rfiGroupId)!!
    }

    /**
     * Wraps each dirty RFI group the DAO returns with the RFI_GROUP type tag and its toMap()
     * fields, ready for the sync push.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        return rfiGroupDao.getRFIGroupsById(dirties.map { it.objectId })
            .map { LocalChanges(SyncPushEntityType.RFI_GROUP.type, it.toMap()) }
    }

    /**
     * When oldItemId is null or no stored row matches it, nothing changes. The new group's id is
     * returned in every case.
     */
    override suspend fun updateDelete(oldItemId: Long?, rfiGroup: RFIGroup): Long {
        val oldRFIGroup = if (oldItemId != null) rfiGroupDao.getRFIGroupById(oldItemId) else null
        if (oldRFIGroup != null) {
            MTLogger.s("updateDelete old defect: ${oldRFIGroup}, new rfiGroup: ${rfiGroup}")
            rfiGroupDao.updateDelete(oldRFIGroup, rfiGroup)
        }
        return rfiGroup.id
    }

    /**
     * The project id comes from the currentProjectId preference and falls back to -1 when that
     * preference is unset.
     */
    suspend fun saveNewRFIGroup(
        newRFIGroup: RFIGroup
    ): MTResponse<Long> {
        val uniqueVal =
            sharedPreferences.getLong("currentProjectId", -1L)
        return rfiGroupDao.safeInsert(Entities.RFIGroup, newRFIGroup, uniqueVal, rfiGroupDao)
    }

    suspend fun deleteRFIGroup(rfiGroup: RFIGroup): MTResponse<Int> {
        val uniqueVal =
            sharedPreferences.getLong("currentProjectId", -1L)
        return rfiGroupDao.safeDelete(
            pendingDeletionDao,
            Entities.RFIGroup, rfiGroup,
            projectId = uniqueVal
        )
    }
}
