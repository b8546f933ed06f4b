/*
 * Converts Entities to and from its constant name; neither method takes a nullable value, and an
 * unknown name throws on read.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.Entities

class EntitiesConverters {
    @TypeConverter
    fun toEntity(value: String)=java.lang.Enum.valueOf(Entities::class.java, value)
    @TypeConverter
    fun fromEntity(value: Entities)=value.name
}
