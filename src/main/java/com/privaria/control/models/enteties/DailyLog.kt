package com.privaria.control.models.enteties

import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Serialized names follow the snake_case JSON keys; updatedAt defaults to createdAt, so a log
 * built without an update time reads as never changed since creation.
 */
data class DailyLog(
    override var id: Long,
    @SerializedName("template_id") val templateId: Long?,
    @SerializedName("next_to_respond_id") val nextToRespondId: Long? = null,
    @SerializedName("project_id") val projectId: Long?,
    @SerializedName("weather_id") val weatherId: Long? = null,
    @SerializedName("date") val date: String,
    @SerializedName("is_inspection_required") val isInspectionRequired: Boolean?,
    @SerializedName("status") val status: DailyLogStatus,
    @SerializedName("status_updated_at") val statusUpdatedAt: String?,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("deleted_at") override val deletedAt: String? = null,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), BaseEntityFactory<DailyLog>, Syncable {
    /**
     * The setter is private, so sources can only be assigned inside this class and otherwise stays
     * null.
     */
    override var sources: List<SyncSource>? = null
        private set

    /**
     * Returns a copy with only id and createdAt replaced; updatedAt keeps its old value and does
     * not follow the new createdAt.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): DailyLog {
        return this.copy(id = id, createdAt = createdAt)
    }
}
