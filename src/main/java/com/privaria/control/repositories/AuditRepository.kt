/*
 * Gives access to Audit rows held by AuditDao and implements SyncableRepository<Audit>. Reads come
 * either as a Flow of every audit or as FullAudit lists filtered by an id plus an AuditableType.
 * Writes go through plain insert, insert-or-replace, or save, which ties the row to the project id
 * kept in SharedPreferences.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.AuditDao
import com.privaria.control.models.enteties.Audit
import com.privaria.control.models.enteties.AuditableType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.ResourceType
import com.privaria.control.models.fullModel.FullAudit
import com.privaria.control.repositories.base.SyncableRepository
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AuditRepository @Inject constructor(private val auditDao: AuditDao, private val sharedPreferences: SharedPreferences) : SyncableRepository<Audit> {


    fun getAll(): Flow<List<Audit>> {
        return auditDao.getAudits()
    }

    /**
     * The three per-type getters run the same DAO query and differ only in the fixed AuditableType
     * passed with the id.
     */
    suspend fun getAuditForDefectId(defectId: Long): List<FullAudit> {
        return auditDao.getFullAuditForIdAndType(defectId, AuditableType.DEFECT)
    }

    suspend fun getAuditForRFIId(rfiId: Long): List<FullAudit> {
        return auditDao.getFullAuditForIdAndType(rfiId, AuditableType.RFI)
    }

    suspend fun getAuditForRFIGroupId(rfiGroupId: Long): List<FullAudit> {
        return auditDao.getFullAuditForIdAndType(rfiGroupId, AuditableType.RFI_GROUP)
    }

    suspend fun getFullAuditsByAssociatedIdAndType(associatedId: Long?, associatedType: ResourceType, auditableType: AuditableType): List<FullAudit> {
        return auditDao.getFullAuditsByAssociatedIdAndType(associatedId, associatedType, auditableType)
    }

    /**
     * Spreads the array into the DAO's vararg insert and returns the Long list it produces.
     */
    override suspend fun insertBulk(audit: Array<Audit>): List<Long> {
        return auditDao.insert(*audit)
    }

    override suspend fun insertReplace(audit: Audit): Long {
        return auditDao.insertOrReplace(audit)
    }

    /**
     * Reads currentProjectId from SharedPreferences, falling back to -1 when the key is absent. It
     * hands that id, Entities.Audit and this DAO to safeInsert and returns its MTResponse
     * unchanged.
     */
    suspend fun save(audit: Audit): MTResponse<Long> {
        val currentProjectId = sharedPreferences.getLong("currentProjectId", -1)
        return auditDao.safeInsert(Entities.Audit, audit, currentProjectId, auditDao)
    }

    override suspend fun insertReplaceBulk(items: Array<Audit>) {
        auditDao.insertOrReplaceBulk(items)
    }

    /**
     * A null id, or an id with no stored audit, does nothing. Otherwise the DAO deletes using the
     * loaded Audit entity rather than the raw id.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val audit = oldItemId?.let {
            auditDao.getAuditById(it)
        }
        if (audit != null) {
            auditDao.deleteById(audit)
        }
    }
}
