/*
 * Converts ActivityDurationUnit to and from its constant name; reading text that matches no
 * constant throws IllegalArgumentException from Enum.valueOf.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.ActivityDurationUnit

class ActivityDurationUnitConverters {
    @TypeConverter
    fun toActivityDurationUnit(value: String)=java.lang.Enum.valueOf(ActivityDurationUnit::class.java, value)
    @TypeConverter
    fun fromActivityDurationUnit(value: ActivityDurationUnit?)=value?.name
}
