/*
 * Stores LogTemplateStatus by constant name through toShiftType and fromShiftType; a stored name
 * matching no constant throws on read.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.LogTemplateStatus

class LogTemplateStatusConverters {
    @TypeConverter
    fun toShiftType(value: String)=java.lang.Enum.valueOf(LogTemplateStatus::class.java, value)
    @TypeConverter
    fun fromShiftType(value: LogTemplateStatus?)=value?.name
}
