/*
 * Gives access to assigned checks for reading, inserting, updating and building sync payloads.
 * Insert and update pass through safeInsert and safeUpdate with the current project id, read from
 * shared preferences on each call. insertBulk and insertReplace, from SyncableRepository, go
 * directly to the DAO. getLocalChanges turns dirty markers into push records by looking up the
 * marked checks by their objectIds.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.AssignedCheckDao
import com.privaria.control.models.enteties.AssignedCheck
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullAssignedCheck
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.quabevel.monkeytechcore.models.MTResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssignedCheckRepository @Inject constructor(
    private val assignedCheckDao: AssignedCheckDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<AssignedCheck> {
    /**
     * Returns a Flow rather than a list, so collectors receive each new list the DAO emits.
     */
    fun getAll(): Flow<List<AssignedCheck>> = assignedCheckDao.getAssignedChecks()

    suspend fun insertAssignedCheck(assignedCheck: AssignedCheck): MTResponse<Long> = assignedCheckDao.safeInsert(
        Entities.AssignedCheck,
        assignedCheck,
        sharedPreferences.getLong("currentProjectId", -1L),
        assignedCheckDao
    )

    /**
     * projectId must be passed by name because it follows the vararg of checks. -1L is sent when
     * no project id is stored.
     */
    suspend fun updateAssignCheck(assignedCheck: Array<AssignedCheck>): MTResponse<Int> = assignedCheckDao.safeUpdate(
        Entities.AssignedCheck,
        *assignedCheck,
        projectId = sharedPreferences.getLong("currentProjectId", -1L)
    )

    override suspend fun insertBulk(assignedCheck: Array<AssignedCheck>): List<Long> = assignedCheckDao.insert(*assignedCheck)

    override suspend fun insertReplace(assignedCheck: AssignedCheck): Long = assignedCheckDao.insertOrReplace(assignedCheck)

    suspend fun getFullAssignedChecksByChecklistId(checklistId: Long): List<FullAssignedCheck> =
        assignedCheckDao.getFullAssignedChecksByChecklistId(checklistId)

    suspend fun getAssignedChecksByChecklistItemIds(checklistIds: List<Long>): List<AssignedCheck> =
        assignedCheckDao.getAssignedChecksByChecklistItemIds(checklistIds)

    /**
     * The output holds one LocalChanges per check the DAO returns, not one per dirty. Each entry
     * wraps the check's map form under the ASSIGNED_CHECKS type string.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> = assignedCheckDao
        .getAssignedChecksByIds(dirties.map { dirty -> dirty.objectId })
        .map { assignedCheck -> LocalChanges(SyncPushEntityType.ASSIGNED_CHECKS.type, assignedCheck.toMap()) }

}
