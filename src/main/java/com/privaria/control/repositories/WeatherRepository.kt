/*
 * Wraps the weather DAO: it streams all weather rows, inserts one or many, inserts or replaces a
 * single row, looks one up by id and deletes by id.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.WeatherDao
import com.privaria.control.models.enteties.Weather
import com.privaria.control.repositories.base.SyncableRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeatherRepository @Inject constructor(private val weatherDao: WeatherDao) :
    SyncableRepository<Weather> {

    fun getAllWeathers(): Flow<List<Weather>> {
        return weatherDao.getAllWeathers()
    }

    /**
     * Uses the same vararg insert as insertBulk with one element, so the result is a list holding
     * one row id.
     */
    suspend fun insertWeather(weather: Weather): List<Long> {
        return weatherDao.insert(weather)
    }

    override suspend fun insertReplace(weather: Weather): Long {
        return weatherDao.insertOrReplace(weather)
    }

    override suspend fun insertBulk(weathers: Array<Weather>): List<Long> {
        return weatherDao.insert(*weathers)
    }

    suspend fun getWeatherById(weatherId: Long): Weather? {
        return weatherDao.getWeatherById(weatherId)
    }

    /**
     * Loads the row before deleting it; a null id or an unknown id does nothing.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        if (oldItemId != null) {
            weatherDao.getWeatherById(oldItemId)?.let { weatherDao.deleteById(it) }
        }
    }


}
