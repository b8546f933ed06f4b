package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Default for updatedAt is taken from createdAt, so a record built without it reads as never
 * updated. With Gson, defaults apply only if a no-arg path runs; otherwise a missing field may be
 * null despite the non-null type.
 */
data class Workflow(
    override var id: Long,
    val name: String,
    @SerializedName("project_id")
    val projectId: Long?,
    @SerializedName("owner_id")
    val ownerId: Long?,
    @SerializedName("space_id")
    val spaceId: Long?,
    @SerializedName("workflow_setting_id")
    val workflowSettingId: Long?,
    val area: String?,
    val status: InspectionStatus?,
    @SerializedName("status_updated_at")
    val statusUpdatedAt: String?,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String? = null,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {

    /**
     * The setter is private, so sources stays null unless set from inside this class.
     */
    override var sources: List<SyncSource>? = null
        private set
}
