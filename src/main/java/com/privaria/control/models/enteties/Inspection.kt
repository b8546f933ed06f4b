package com.privaria.control.models.enteties

import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * updatedAt defaults to createdAt, so a record built without updated_at starts as unmodified.
 */
data class Inspection(
    override var id: Long = 0L,
    val status: InspectionStatus,
    @SerializedName("status_updated_at")
    val statusUpdatedAt: String? = null,
    @SerializedName("associated_id")
    val associatedId: Long?,
    @SerializedName("associated_type")
    val associatedType: AssociatedType?,
    @SerializedName("checklist_id")
    val checklistId: Long?,
    @SerializedName("project_id")
    val projectId: Long?,
    @SerializedName("owner_id")
    val ownerId: Long?,
    @SerializedName("assignee_id")
    val assigneeId: Long?,
    @SerializedName("space_id")
    val spaceId: Long?,
    @SerializedName("operator_id")
    val operatorId: Long?,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,
    @SerializedName("deleted_at")
    override val deletedAt: String? = null,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("area")
    val areaText: String? = null,
): CTRLBaseEntity(), BaseEntityFactory<Inspection>, Syncable {
    /**
     * copy() keeps the current updatedAt, so only id and createdAt change here.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Inspection {
        return copy(id = id, createdAt = createdAt)
    }

    /**
     * Always null here; this entity declares no sync sources of its own.
     */
    override val sources: List<SyncSource>? = null
}
