/*
 * Exposes BusinessAssociation rows from BusinessAssociationDao, either as a Flow of all rows or as
 * a list filtered by tenant and project. It also implements the SyncableRepository insert and
 * insert-or-replace operations by passing them straight to the DAO.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.BusinessAssociationDao
import com.privaria.control.models.enteties.BusinessAssociation
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class BusinessAssociationRepository @Inject constructor(
    private val businessAssociationDao: BusinessAssociationDao
) : SyncableRepository<BusinessAssociation> {

    fun getAll(): Flow<List<BusinessAssociation>>  {
        return businessAssociationDao.getBusinessAssociations()
    }

    /**
     * Spreads the array into the DAO's vararg insert and returns its Long list.
     */
    override suspend fun insertBulk(businessAssociation: Array<BusinessAssociation>): List<Long> {
       return businessAssociationDao.insert(*businessAssociation)
    }

    override suspend fun insertReplace(businessAssociation: BusinessAssociation): Long {
        return businessAssociationDao.insertOrReplace(businessAssociation)
    }

    /**
     * Passes tenantId and projectId together to the DAO query and returns its list as is.
     */
    suspend fun getBusinessAssociationsByTenantId(tenantId: Long, projectId: Long): List<BusinessAssociation> {
        return businessAssociationDao.getBusinessAssociationByTenantId(tenantId, projectId)
    }
}
