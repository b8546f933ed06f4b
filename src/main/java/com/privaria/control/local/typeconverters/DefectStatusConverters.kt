/*
 * Converts DefectStatus to its constant name for storage and back via Enum.valueOf, which throws
 * for unknown names.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.DefectStatus

class DefectStatusConverters {
    @TypeConverter
    fun toDefectStatus(value: String)=java.lang.Enum.valueOf(DefectStatus::class.java, value)
    @TypeConverter
    fun fromDefectStatus(value: DefectStatus?)=value?.name
}
