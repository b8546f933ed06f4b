package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.PlanAllocationStatus

/**
 * Stores the status of a plan allocation by enum name, for example "ACCEPTED".
 */
class PlanStatusConverters {
    /**
     * valueOf throws IllegalArgumentException for a stored name that PlanAllocationStatus no
     * longer has, for example after a constant is renamed.
     */
    @TypeConverter
    fun toPlanStatus(value: String)=java.lang.Enum.valueOf(PlanAllocationStatus::class.java, value)
    @TypeConverter
    fun fromPlanStatus(value: PlanAllocationStatus?)=value?.name
}
