/*
 * Stores a log template as a Room row in log_templates: its owner, reporter, project and checklist
 * ids, shift type, weekday schedule, status and fill times. The toMap extension turns this entity
 * into a request map, sending schedule as comma-joined day names and status as its string.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * The four id columns get Room indexes, but their ColumnInfo sets no name. The table columns
 * therefore keep the Kotlin names, such as projectId, while Gson reads project_id. updatedAt falls
 * back to createdAt when no value is passed.
 */
@Entity(tableName = "log_templates")
data class LogTemplate(
    @PrimaryKey override var id: Long,
    val name: String,
    @SerializedName("project_id") @ColumnInfo(index = true) val projectId: Long?,
    @SerializedName("owner_id") @ColumnInfo(index = true) val ownerId: Long?,
    @SerializedName("reporter_id") @ColumnInfo(index = true) val reporterId: Long?,
    @SerializedName("checklist_id") @ColumnInfo(index = true) val checklistId: Long?,
    @SerializedName("is_checklist_required") val isChecklistRequired: Boolean?,
    @SerializedName("shift_type") val shiftType: ShiftType?,
    @SerializedName("schedule") val schedule: List<DayType>?,
    @SerializedName("status") val status: LogTemplateStatus?,
    @SerializedName("status_updated_at") val statusUpdatedAt: String?,
    @SerializedName("last_filled_at") val lastFilledAt: String?,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("archived") val archived: Boolean = false
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
