/*
 * Room data-access object for the business_associations table, built on CTRLBaseDao. Most reads
 * are Flows that emit again when the table changes, either as plain rows or as
 * FullBusinessAssociation objects read in a transaction. One suspend lookup returns a one-off
 * list, and clearTable wipes all rows.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.BusinessAssociation
import com.privaria.control.models.fullModel.FullBusinessAssociation
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BusinessAssociationDao : CTRLBaseDao<BusinessAssociation>() {
    @Query("DELETE FROM business_associations")
    abstract suspend fun clearTable()

    @Transaction
    @Query("SELECT * FROM business_associations")
    abstract fun getFullBusinessAssociations(): Flow<List<FullBusinessAssociation>?>

    @Transaction
    @Query("SELECT * FROM business_associations")
    abstract fun getBusinessAssociations(): Flow<List<BusinessAssociation>>

    /**
     * The id parameter is compared with businessId. LIMIT 1 keeps at most one row, so the Flow
     * emits null when none matches.
     */
    @Transaction
    @Query("SELECT * FROM business_associations WHERE businessId = :id LIMIT 1")
    abstract fun getFullBusinessAssociationById(id: Long): Flow<FullBusinessAssociation?>

    @Transaction
    @Query("SELECT * FROM business_associations WHERE projectId = :projectId LIMIT 1")
    abstract fun getBusinessAssociationByProjectId(
        projectId: Long
    ): Flow<FullBusinessAssociation?>

    /**
     * A row matches if either key matches. For example, tenantId 4 and projectId 9 return the rows
     * of tenant 4 plus the rows of project 9, newest businessId first.
     */
    @Query("SELECT * FROM business_associations WHERE tenantId = :tenantId OR projectId = :projectId ORDER BY businessId DESC")
    abstract suspend fun getBusinessAssociationByTenantId(
        tenantId: Long,
        projectId: Long
    ): List<BusinessAssociation>

    /**
     * Null is ignored; otherwise the row is removed through the inherited delete.
     */
    override suspend fun deleteById(oldObj: BusinessAssociation?) {
        oldObj?.let { delete(it) }
    }

}
