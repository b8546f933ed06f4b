/*
 * Room data-access object for the audit table, built on CTRLBaseDao, which supplies the delete
 * used below. Callers read audits as a live Flow of all rows, as one row by id, or as FullAudit
 * lists filtered by auditable or resource keys, and clearTable empties the table.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Audit
import com.privaria.control.models.enteties.AuditableType
import com.privaria.control.models.enteties.ResourceType
import com.privaria.control.models.fullModel.FullAudit
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AuditDao : CTRLBaseDao<Audit>() {
    /**
     * Runs in a transaction so the audit rows and whatever FullAudit loads with them are read
     * together.
     */
    @Transaction
    @Query("SELECT * FROM audit WHERE auditable_id = :auditable_id AND auditable_type = :auditableType")
    abstract suspend fun getFullAuditForIdAndType(
        auditable_id: Long,
        auditableType: AuditableType
    ): List<FullAudit>

    @Query("SELECT * FROM audit")
    abstract fun getAudits(): Flow<List<Audit>>

    /**
     * With a null id the comparison is never true in SQLite, so no row matches and null is
     * returned.
     */
    @Query("SELECT * FROM audit WHERE :id == id")
    abstract fun getAuditById(id: Long?): Audit?

    @Transaction
    @Query("""SELECT * FROM audit WHERE resource_id = :associatedId AND resource_type = :associatedType AND auditable_type = :auditableType""")
    abstract suspend fun getFullAuditsByAssociatedIdAndType(
        associatedId: Long?,
        associatedType: ResourceType,
        auditableType: AuditableType?
    ): List<FullAudit>

    /**
     * Deletes the given object itself rather than looking up an id; a null argument does nothing.
     */
    override suspend fun deleteById(oldObj: Audit?) {
        oldObj?.let { delete(it) }
    }

    @Query("DELETE FROM audit")
    abstract suspend fun clearTable()

}
