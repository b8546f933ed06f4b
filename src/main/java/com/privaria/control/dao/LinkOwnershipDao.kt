/*
 * Room access for Link_Ownerships, which ties a link to an owner through linkId, ownerId and
 * ownerType. The plain reads hide archived rows. The owner lookup instead joins ownerships to
 * links and filters on a null deletedAt. For ownerType X with ownerIds [3, 7], it returns links
 * held by owner 3 or owner 7 of type X, one row per matching ownership, so a link held by both
 * owners appears twice.
 */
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

@Dao
abstract class LinkOwnershipDao: CTRLBaseDao<LinkOwnership>() {
    @Query("SELECT * FROM Link_Ownerships WHERE archived = 0")
    abstract fun getLinkOwnerships(): Flow<List<LinkOwnership>>

    /**
     * Transaction makes Room load the FullLinkOwnership relations in the same transaction as the
     * ownership rows.
     */
    @Transaction
    @Query("SELECT * FROM Link_Ownerships WHERE archived = 0")
    abstract fun getFullLinkOwnerships(): Flow<List<FullLinkOwnership>>

    @Transaction
    @Query("SELECT * FROM Link_Ownerships WHERE id = :id AND archived = 0")
    abstract fun getLinkOwnershipById(id: Long): LinkOwnership?

    @Transaction
    @Query("SELECT * FROM links INNER JOIN Link_Ownerships ON links.id = Link_Ownerships.linkId WHERE Link_Ownerships.ownerId IN (:ownerIds) AND Link_Ownerships.ownerType = :ownerType AND Link_Ownerships.deletedAt IS NULL")
    abstract fun getFullLinkByOwnerTypeAndIds(ownerType: OwnerType, ownerIds: List<Long>): List<FullLink>?


    @Query("DELETE FROM Link_Ownerships")
    abstract suspend fun clearTable()

    /**
     * A null entity is ignored; otherwise the entity goes to the inherited delete.
     */
    override suspend fun deleteById(oldObj: LinkOwnership?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
