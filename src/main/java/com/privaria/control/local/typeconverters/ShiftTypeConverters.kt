package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.ShiftType

/**
 * Stores ShiftType by enum name; a NULL column reads back as null.
 */
class ShiftTypeConverters {
    /**
     * Null-safe on read, but an unknown name still throws IllegalArgumentException.
     */
    @TypeConverter
    fun toShiftType(value: String?)=value?.let { java.lang.Enum.valueOf(ShiftType::class.java, it) }
    @TypeConverter
    fun fromShiftType(value: ShiftType?)=value?.name
}
