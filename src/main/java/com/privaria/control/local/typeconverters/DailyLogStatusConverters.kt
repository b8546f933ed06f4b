/*
 * Stores DailyLogStatus as its constant name and parses it back with Enum.valueOf, which throws on
 * text matching no constant.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.DailyLogStatus

class DailyLogStatusConverters {
    @TypeConverter
    fun toDailyLogStatus(value: String)=java.lang.Enum.valueOf(DailyLogStatus::class.java, value)
    @TypeConverter
    fun fromDailyLogStatus(value: DailyLogStatus?)=value?.name
}
