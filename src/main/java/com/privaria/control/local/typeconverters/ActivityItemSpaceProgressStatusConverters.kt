/*
 * Maps ActivityItemSpaceProgressStatus to its constant name for storage and back through
 * Enum.valueOf, so renaming a constant makes rows saved under the old name fail to load.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus

class ActivityItemSpaceProgressStatusConverters {
    @TypeConverter
    fun toActivityItemSpaceProgressStatus(value: String)=java.lang.Enum.valueOf(ActivityItemSpaceProgressStatus::class.java, value)
    @TypeConverter
    fun fromActivityItemSpaceProgressStatus(value: ActivityItemSpaceProgressStatus?)=value?.name
}
