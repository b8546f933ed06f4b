/*
 * Stores a GranteeType as its grantee string and restores it through GranteeType.fromString,
 * passing null through in both directions.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.GranteeType

class GranteeTypeConverter {
    @TypeConverter
    fun toGranteeType(value: String?): GranteeType? = value?.let { GranteeType.fromString(it) }

    @TypeConverter
    fun fromGranteeType(value: GranteeType?): String? = value?.grantee
}
