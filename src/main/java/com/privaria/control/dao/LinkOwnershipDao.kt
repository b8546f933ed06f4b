package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.LinkOwnership
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullLink
import com.privaria.control.models.fullModel.FullLinkOwnership
import kotlinx.coroutines.flow.Flow

/**
 * Every read here filters out archived ownerships; clearTable removes all rows regardless of that
 * flag.
 */
@Dao
abstract class LinkOwnershipDao: CTRLBaseDao<LinkOwnership>() {
    @Query("SELECT * FROM link_ownerships WHERE deleted_at IS NULL")
    abstract fun getLinkOwnerships(): Flow<List<LinkOwnership>>

    /**
     * Transaction keeps this list consistent with any relations Room loads for FullLinkOwnership
     * in extra queries.
     */
    @Transaction
    @Query("SELECT * FROM link_ownerships WHERE deleted_at IS NULL")
    abstract fun getFullLinkOwnerships(): Flow<List<FullLinkOwnership>>

    /**
     * Returns null both when the id is absent and when that row is archived.
     */
    @Transaction
    @Query("SELECT * FROM link_ownerships WHERE id = :id AND deleted_at IS NULL")
    abstract fun getLinkOwnershipById(id: Long): LinkOwnership?

    @Transaction
    @Query("SELECT link_ownerships.* FROM links INNER JOIN link_ownerships ON links.id = link_ownerships.link_id WHERE link_ownerships.owner_id IN (:ownerIds) AND link_ownerships.owner_type = :ownerType AND link_ownerships.deleted_at IS NULL")
    abstract fun getFullLinkByOwnerTypeAndIds(ownerType: OwnerType, ownerIds: List<Long>): List<FullLink>?


    @Query("DELETE FROM link_ownerships")
    abstract suspend fun clearTable()

    /**
     * Null is ignored; otherwise the given row is deleted, not just matched by id.
     */
    override suspend fun deleteById(oldObj: LinkOwnership?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
