/*
 * Stores ActionType values as their constant name and reads them back with Enum.valueOf, which
 * throws on an unknown name.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.ActionType

class ActionTypeConverter {
    @TypeConverter
    fun toActionType(value: String)=java.lang.Enum.valueOf(ActionType::class.java, value)
    @TypeConverter
    fun fromActionType(value: ActionType?)=value?.name
}
