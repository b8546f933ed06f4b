/*
 * Converts AssociatedType to and from its constant name, passing null through in both directions
 * so a nullable column stays null.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.AssociatedType

class AssociatedTypeConverters {

    @TypeConverter
    fun toAssociatedType(value: String?): AssociatedType? {
        return value?.let { java.lang.Enum.valueOf(AssociatedType::class.java, it) }
    }

    @TypeConverter
    fun fromAssociatedType(value: AssociatedType?): String? {
        return value?.name
    }
}
