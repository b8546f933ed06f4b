/*
 * Stores assigned inspections received through SyncableRepository and answers whether an
 * inspection is assigned to a given tenant. deleteById and isAssignedToMe each query the DAO first
 * and then act on what it returns.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.AssignedInspectionDao
import com.privaria.control.models.enteties.AssignedInspection
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssignedInspectionRepository @Inject constructor(
    private val assignedInspectionDao: AssignedInspectionDao
) : SyncableRepository<AssignedInspection> {

    override suspend fun insertBulk(assignedInspection: Array<AssignedInspection>): List<Long> = assignedInspectionDao.insert(*assignedInspection)

    override suspend fun insertReplace(assignedInspection: AssignedInspection): Long = assignedInspectionDao.insertOrReplace(assignedInspection)

    /**
     * A null id ends the chain without a query. If the lookup returns null, nothing is deleted;
     * otherwise the fetched record, not the raw id, is handed to the DAO's deleteById.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId
            ?.let { inspId -> assignedInspectionDao.getAssignedInspectionById(inspId) }
            ?.let { assignedInspectionDao.deleteById(it) }

    }

    /**
     * Only the by-inspection query decides the result; the full getAll load is used just for the
     * logged count. Returns true when any record for the inspection has tenantId equal to
     * currentTenantId. For example, tenants 3 and 8 with currentTenantId 8 give true, and no
     * records give false.
     */
    suspend fun isAssignedToMe(inspectionId: Long, currentTenantId: Long): Boolean {
        MTLogger.s("isAssignedToMe: inspectionId: $inspectionId, currentTenantId: $currentTenantId")
        val assignedInspections = assignedInspectionDao.getAll()
        MTLogger.s("assignedInspections: ${assignedInspections.size}")

        val assignedInspections1 = assignedInspectionDao.getAssignedInspectionsByInspectionId(inspectionId)
        MTLogger.s("assignedInspections: ${assignedInspections1.size}")
        return assignedInspections1.find { assignedInspection -> assignedInspection.tenantId == currentTenantId } != null
    }

}
