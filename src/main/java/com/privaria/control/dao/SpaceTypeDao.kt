/*
 * Room DAO for SpaceType rows: a Flow of the whole table, a blocking lookup by id, a full wipe,
 * and a delete that ignores null through CTRLBaseDao.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.SpaceType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SpaceTypeDao : CTRLBaseDao<SpaceType>() {

    @Query("SELECT * FROM spaceType")
    abstract fun getSpaceTypes(): Flow<List<SpaceType>>

    /**
     * A null id matches no row and yields null.
     */
    @Query("SELECT * FROM spaceType WHERE id = :id")
    abstract fun getSpaceTypeById(id: Long?): SpaceType?

    @Query("DELETE FROM spaceType")
    abstract suspend fun clearTable()

    override suspend fun deleteById(oldObj: SpaceType?) {
        oldObj?.let { delete(it) }
    }
}
