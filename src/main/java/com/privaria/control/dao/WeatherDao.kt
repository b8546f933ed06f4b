/*
 * Gives Room access to the Weather table: null-tolerant deletion, an observable list of all rows,
 * a single-row lookup and a full wipe.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Weather

import kotlinx.coroutines.flow.Flow

@Dao
abstract class WeatherDao : CTRLBaseDao<Weather>() {

    @Transaction
    override suspend fun deleteById(oldObj: Weather?) {
        oldObj?.let { delete(it) }
    }

    /**
     * Room re-emits the whole list each time the Weather table changes.
     */
    @Transaction
    @Query(value = "SELECT * FROM Weather")
    abstract fun getAllWeathers(): Flow<List<Weather>>

    @Transaction
    @Query("SELECT * FROM Weather WHERE id in (:id) LIMIT 1")
    abstract suspend fun getWeatherById(id: Long): Weather

    @Transaction
    @Query(value = "DELETE FROM Weather")
    abstract suspend fun clearTable()

}
