/*
 * Packs a DayType list into one text column: three days become their three type strings joined by
 * two commas. Reading splits on commas, passes each piece to DayType.fromString and drops any
 * piece that yields null.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.DayType

class DayTypeListConverter {

    @TypeConverter
    fun fromDayTypeList(list: List<DayType>?): String? {
        return list?.joinToString(",") { it.type } // Convert list to comma-separated string
    }

    @TypeConverter
    fun toDayTypeList(data: String?): List<DayType>? {
        return data?.split(",")?.mapNotNull { DayType.fromString(it) } // Convert back to list
    }
}
