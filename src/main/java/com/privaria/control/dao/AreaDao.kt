/*
 * Room data access for the areas table: it reads rows as one-shot lists, as Flows that emit again
 * when the table changes, or as FullArea models, and it removes rows one at a time or all at once.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Area
import com.privaria.control.models.fullModel.FullArea
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AreaDao: CTRLBaseDao<Area>() {

    @Query("SELECT * FROM areas")
    abstract fun getAreasFlow(): Flow<List<Area>>



    @Query("SELECT * FROM areas")
    abstract suspend fun getAreas(): List<Area>


    @Query("Select * from areas Where id = :id")
    abstract fun getFullAreaItemById(id: Long): Flow<FullArea>

    @Query("SELECT * from areas")
    abstract fun getFullAreaItems(): Flow<List<FullArea>>



    @Query("DELETE FROM areas")
    abstract suspend fun clearTable()

    /**
     * Takes the entity itself rather than an id; a null argument does nothing.
     */
    override suspend fun deleteById(oldObj: Area?) {
        if(oldObj != null){
            delete(oldObj)
        }
    }
}
