/*
 * Stores AttachmentStatus by constant name; both directions map null to null, and an unknown
 * stored name throws when read.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.AttachmentStatus

class AttachmentStatusConverters {
    @TypeConverter
    fun toAttachmentStatus(value: String?)= value?.let { java.lang.Enum.valueOf(AttachmentStatus::class.java, it) }
    @TypeConverter
    fun fromAttachmentStatus(value: AttachmentStatus?)=value?.name
}
