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
 * Server log template; most fields are nullable so partial payloads still parse, and updatedAt
 * defaults to createdAt.
 */
@Entity(tableName = "log_templates")
data class LogTemplate(
    @PrimaryKey override var id: Long,
    val name: String,
    @SerializedName("project_id") @ColumnInfo(name = "project_id", index = true) val projectId: Long?,
    @SerializedName("owner_id") @ColumnInfo(name = "owner_id", index = true) val ownerId: Long?,
    @SerializedName("reporter_id") @ColumnInfo(name = "reporter_id", index = true) val reporterId: Long?,
    @SerializedName("checklist_id") @ColumnInfo(name = "checklist_id", index = true) val checklistId: Long?,
    @SerializedName("is_checklist_required") @ColumnInfo(name = "is_checklist_required") val isChecklistRequired: Boolean?,
    @SerializedName("shift_type") @ColumnInfo(name = "shift_type") val shiftType: ShiftType?,
    @SerializedName("schedule") val schedule: List<DayType>?,
    @SerializedName("status") val status: LogTemplateStatus?,
    @SerializedName("status_updated_at") @ColumnInfo(name = "status_updated_at") val statusUpdatedAt: String?,
    @SerializedName("last_filled_at") @ColumnInfo(name = "last_filled_at") val lastFilledAt: String?,
    @SerializedName("created_at") @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at") @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at") @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {
    /**
     * Always null here; toMap also leaves out checklist fields and sources, so they are never
     * sent.
     */
    @Ignore override val sources: List<SyncSource>? = null
}
