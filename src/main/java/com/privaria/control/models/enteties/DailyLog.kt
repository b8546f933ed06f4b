/*
 * Defines the daily_logs row that Room stores and Gson reads from JSON. Several columns are named
 * differently from their JSON keys: template_id is stored as log_template_id, and
 * next_to_respond_id is stored as respond_group_id. The class joins the shared entity base, the
 * Syncable contract, and the factory that rebuilds an entity with an assigned id and creation
 * time.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "daily_logs")
data class DailyLog(
    @PrimaryKey override var id: Long,
    @SerializedName("template_id") @ColumnInfo(name = "log_template_id") val templateId: Long?,
    @SerializedName("next_to_respond_id") @ColumnInfo(name = "respond_group_id") val nextToRespondId: Long? = null,
    @SerializedName("project_id") @ColumnInfo(name = "project_id") val projectId: Long?,
    @SerializedName("weather_id") @ColumnInfo(name = "weather_id") val weatherId: Long? = null,
    @SerializedName("date") val date: String,
    @SerializedName("is_inspection_required") @ColumnInfo(name = "is_inspection_required") val isInspectionRequired: Boolean?,
    @SerializedName("status") val status: DailyLogStatus,
    @SerializedName("status_updated_at") @ColumnInfo(name = "status_updated_at") val statusUpdatedAt: String?,
    @SerializedName("created_at") @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at") @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,
    @SerializedName("updated_at") @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), BaseEntityFactory<DailyLog>, Syncable {
    /**
     * Room skips this list, and callers outside the class can only read it. It is declared outside
     * the constructor, so copy never carries it over.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * copy keeps every other property as it is. So updatedAt keeps its old value and does not
     * follow the new createdAt, and sources comes back null.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): DailyLog {
        return this.copy(id = id, createdAt = createdAt)
    }
}
