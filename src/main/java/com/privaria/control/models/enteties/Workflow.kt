/*
 * Describes a workflow row that Room stores and Gson fills from JSON, built on CTRLBaseEntity and
 * the Syncable contract. Several properties sit under column names that differ from the property
 * name, so raw queries must use names such as record_status, deleted_on or file_createdOn.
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
 * Room indexes projectId and spaceId. When the constructor is called without updatedAt, it takes
 * the createdAt value, and meta defaults to an empty map.
 */
@Entity
data class Workflow(
    @PrimaryKey override var id: Long,
    @ColumnInfo(name = "file_purpose_name") val name: String,
    @SerializedName("project_id")
    @ColumnInfo(name = "inspection_proposal_project_id", index = true) val projectId: Long?,
    @SerializedName("owner_id")
    @ColumnInfo(name = "owner_id") val ownerId: Long?,
    @SerializedName("space_id")
    @ColumnInfo(name = "inspection_document_space_id", index = true) val spaceId: Long?,
    @SerializedName("workflow_setting_id")
    @ColumnInfo(name = "workflow_setting_id") val workflowSettingId: Long?,
    val area: String?,
    @ColumnInfo(name = "record_status") val status: InspectionStatus?,
    @SerializedName("status_updated_at")
    @ColumnInfo(name = "status_updated_at") val statusUpdatedAt: String?,
    @SerializedName("created_at")
    @ColumnInfo(name = "file_createdOn") override val createdAt: String,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_on") override val deletedAt: String? = null,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {

    /**
     * Room ignores this, so it is never stored, and the private setter stops outside code from
     * assigning it.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
