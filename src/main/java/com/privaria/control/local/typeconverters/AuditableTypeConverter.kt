/*
 * Stores an AuditableType as its resource string rather than its constant name, and rebuilds it
 * through AuditableType.fromString; null stays null both ways.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.AuditableType

class AuditableTypeConverter {

    @TypeConverter
    fun toAuditableType(value: String?): AuditableType? {
        return value?.let { AuditableType.fromString(value) }
    }

    @TypeConverter
    fun fromAuditableType(auditableType: AuditableType?): String? {
        return auditableType?.resource
    }
}
