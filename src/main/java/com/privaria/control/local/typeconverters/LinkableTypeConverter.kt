/*
 * Converts LinkableType to its constant name and back with Enum.valueOf, which throws on any name
 * it does not know.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.LinkableType

class LinkableTypeConverter {
    @TypeConverter
    fun toLinkableType(value: String)=java.lang.Enum.valueOf(LinkableType::class.java, value)

    @TypeConverter
    fun fromLinkableType(value: LinkableType?)=value?.name
}
