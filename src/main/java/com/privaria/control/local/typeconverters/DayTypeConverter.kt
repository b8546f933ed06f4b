/*
 * Stores a single DayType by its constant name, unlike DayTypeListConverter, which stores each
 * element's type string.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.DayType

class DayTypeConverter {
    @TypeConverter
    fun toDayType(value: String)=java.lang.Enum.valueOf(DayType::class.java, value)

    @TypeConverter
    fun fromDayType(value: DayType?)=value?.name
}
