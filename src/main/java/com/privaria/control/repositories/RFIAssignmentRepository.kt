/*
 * Gives the app one injected access point to RFI assignment rows. Reads and plain inserts go
 * straight to RFIAssignmentDao, and the SyncableRepository overrides apply rows coming from sync
 * and package dirty rows for the push. User saves and deletes go through the DAO's safeInsert and
 * safeDelete, tagged with Entities.RFIAssignment and the current project id read from
 * SharedPreferences. The repository keeps no state beyond its three injected dependencies.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.dao.RFIAssignmentDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.RFIAssignment
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullRFIAssignment
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RFIAssignmentRepository @Inject constructor(private val rfiAssignmentDao: RFIAssignmentDao,
                                                  private val sharedPreferences: SharedPreferences,
                                                  private val pendingDeletionDao: PendingDeletionDao) :
    SyncableRepository<RFIAssignment> {
    fun getAllRFIAssignments(): Flow<List<RFIAssignment>> = rfiAssignmentDao.getAllRFIAssignments()

    suspend fun insertRFIAssignment(rfiAssignment: RFIAssignment): List<Long> {
        return rfiAssignmentDao.insert(rfiAssignment)
    }

    override suspend fun insertReplace(item: RFIAssignment): Long {
        return rfiAssignmentDao.insertOrReplace(item)
    }

    override suspend fun insertBulk(item: Array<RFIAssignment>): List<Long> {
        return rfiAssignmentDao.insert(*item)
    }

    suspend fun getRFIAssignmentByRFIId(rfiId: Long): List<FullRFIAssignment> {
        return rfiAssignmentDao.getRFIAssignmentByRFIId(rfiId)
    }

    /**
     * Builds the sync push payload: the objectId of each Dirty record becomes a lookup id, and
     * each assignment the DAO returns is wrapped with the RFI_ASSIGNMENT type tag and its toMap()
     * fields.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        return rfiAssignmentDao.getRFIAssignmentsByIds(dirties.map { it.objectId })
            .map { LocalChanges(SyncPushEntityType.RFI_ASSIGNMENT.type, it.toMap()) }
    }

    /**
     * A swap happens only when oldItemId is non-null and a row with that id exists; otherwise
     * nothing changes. The new item's id is returned either way, so the result does not show
     * whether a swap happened.
     */
    override suspend fun updateDelete(oldItemId: Long?, rfiAssignment: RFIAssignment): Long {
        val oldRFIAssignment =
            if (oldItemId != null) rfiAssignmentDao.getRFIAssignmentById(oldItemId) else null
        if (oldRFIAssignment != null) {
            MTLogger.s("updateDelete old defect: ${oldRFIAssignment}, new rfiAssignment: ${rfiAssignment}")
            rfiAssignmentDao.updateDelete(oldRFIAssignment, rfiAssignment)
        }
        return rfiAssignment.id
    }

    /**
     * If the currentProjectId preference was never written, -1 is passed as the project id.
     */
    suspend fun saveNewRFIAssignment(
        newRFIAssignment: RFIAssignment
    ): MTResponse<Long> {
        val uniqueVal =
            sharedPreferences.getLong("currentProjectId", -1L)
        return rfiAssignmentDao.safeInsert(
            Entities.RFIAssignment,
            newRFIAssignment,
            uniqueVal,
            rfiAssignmentDao
        )
    }

    /**
     * Uses the same project id lookup as saveNewRFIAssignment and also passes PendingDeletionDao
     * to safeDelete.
     */
    suspend fun deleteRFIAssignment(rfiAssignment: RFIAssignment): MTResponse<Int> {
        val uniqueVal =
            sharedPreferences.getLong("currentProjectId", -1L)
        return rfiAssignmentDao.safeDelete(
            pendingDeletionDao,
            Entities.RFIAssignment, rfiAssignment,
            projectId = uniqueVal
        )
    }

    suspend fun getRFIAssignmentByRFIAndAssignee(rfiId: Long, assigneeId: Long): RFIAssignment? {
        return rfiAssignmentDao.getRFIAssignmentByRFIAndAssignee(rfiId = rfiId, assigneeId = assigneeId)
    }
}
