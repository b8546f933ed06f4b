/*
 * Room DAO for SpaceInfo rows, read by id, as a Flow of the whole table, or by spaceInfoSectionId,
 * with both lists sorted by ascending id; deletion uses CTRLBaseDao's delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.SpaceInfo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SpaceInfoDao : CTRLBaseDao<SpaceInfo>() {
    /**
     * Blocking call that returns null for an unknown id.
     */
    @Query("SELECT * FROM spaceinfo WHERE id = :id")
    abstract fun getSpaceInfoById(id: Long): SpaceInfo?

    @Query("SELECT * FROM spaceinfo ORDER BY id ASC")
    abstract fun getAllSpaceInfos(): Flow<List<SpaceInfo>>

    /**
     * Rows come back by ascending id.
     */
    @Transaction
    @Query("SELECT * FROM spaceinfo WHERE spaceInfoSectionId = :spaceInfoSectionId ORDER BY id ASC")
    abstract suspend fun getSpaceInfoBySectionId(spaceInfoSectionId: Long): MutableList<SpaceInfo>

    /**
     * A null argument does nothing.
     */
    override suspend fun deleteById(oldObj: SpaceInfo?) {
        oldObj?.let { delete(it) }
    }
}
