/*
 * Room DAO for the rfigroup table, where a group is looked up by its own id, by parent RFI, or by
 * RFI plus field group. Its updateDelete override deletes the old row and returns the new object's
 * id, the same way the RFI and RFI assignment DAOs do.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.RFIGroup
import com.privaria.control.models.fullModel.FullRFIGroup
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RFIGroupDao : CTRLBaseDao<RFIGroup>() {
    /**
     * The Flow emits again on any change to rfigroup.
     */
    @Transaction
    @Query("SELECT * FROM rfigroup")
    abstract fun getAllRFIGroups(): Flow<List<RFIGroup>>

   /**
    * This is a blocking lookup with no suspend or Flow, so it runs on the caller's thread.
    */
   @Transaction
   @Query("SELECT * FROM rfigroup WHERE id = :id")
   abstract fun getRFIGroupById(id: Long): RFIGroup?

   @Transaction
   @Query("SELECT * FROM rfigroup WHERE id IN (:ids)")
   abstract suspend fun getRFIGroupsById(ids: List<Long>): List<RFIGroup>

    /**
     * Filters on the parent rfi column, not the group's own id; no match gives an empty list.
     */
    @Transaction
    @Query("SELECT * FROM rfigroup WHERE rfi= :id")
    abstract suspend fun getRFIGroupsByRFIId(id: Long): List<FullRFIGroup>

    /**
     * Matches the RFI group's own id; null when no group has it.
     */
    @Transaction
    @Query("SELECT * FROM rfigroup WHERE id= :rfiGroup")
    abstract suspend fun getFullRFIGroupById(rfiGroup: Long): FullRFIGroup?

    @Transaction
    @Query("SELECT * FROM rfigroup WHERE rfi = :rfiId AND fieldGroup= :groupId")
    abstract fun getRFIGroupByRFIAndGroup(
        rfiId: Long,
        groupId: Long
    ): RFIGroup?

    override suspend fun updateDelete(oldObj: RFIGroup?, newObj: RFIGroup): Long {
        // A null old object skips the delete; newObj's id is returned either way.
        if (oldObj != null) {
            delete(oldObj)
        }
        return newObj!!.id
    }

}
