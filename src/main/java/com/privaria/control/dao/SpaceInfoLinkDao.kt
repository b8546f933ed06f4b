/*
 * Room DAO for SpaceInfoLink rows, read by their own id, all at once, or filtered on the infoId
 * column; deletion uses CTRLBaseDao's delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.SpaceInfoLink

@Dao
abstract class SpaceInfoLinkDao : CTRLBaseDao<SpaceInfoLink>() {
    @Query("SELECT * FROM spaceinfolink WHERE id = :id")
    abstract fun getSpaceInfoLinkById(id: Long): SpaceInfoLink?

    @Query("SELECT * FROM spaceinfolink")
    abstract fun getAllSpaceInfoLinks(): List<SpaceInfoLink>

    /**
     * The infoId column is matched against spaceInfoId, and an empty list means no links.
     */
    @Query("SELECT * FROM spaceinfolink WHERE infoId = :spaceInfoId")
    abstract suspend fun getSpaceInfoLinkBySpaceInfoId(spaceInfoId: Long): List<SpaceInfoLink>

    override suspend fun deleteById(oldObj: SpaceInfoLink?) {
        oldObj?.let { delete(it) }
    }
}
