package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.ProjectStatus

/**
 * Despite the DefectStatus method names, these convert ProjectStatus by enum name.
 */
class ProjectStatusConverter {
    /**
     * A stored name that no ProjectStatus constant has makes valueOf throw. Renaming a constant
     * breaks rows already stored.
     */
    @TypeConverter
    fun toDefectStatus(value: String)=java.lang.Enum.valueOf(ProjectStatus::class.java, value)
    @TypeConverter
    fun fromDefectStatus(value: ProjectStatus?)=value?.name
}
