/*
 * Room DAO for TimeZone rows, adding nothing to the base DAO's operations.
 */
package com.privaria.control.dao

import androidx.room.Dao
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.TimeZone

@Dao
abstract class TimeZoneDao : CTRLBaseDao<TimeZone>()
