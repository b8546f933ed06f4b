/*
 * Converts AttachmentType to its constant name and back; a stored name that matches no constant
 * throws IllegalArgumentException.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.AttachmentType

class AttachmentTypeConverter {
    @TypeConverter
    fun toAttachmentType(value: String)=java.lang.Enum.valueOf(AttachmentType::class.java, value)
    @TypeConverter
    fun fromAttachmentType(value: AttachmentType?)=value?.name
}
