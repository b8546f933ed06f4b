package com.privaria.control.models.enteties

import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Links one attachment to an owner within a project; owner type may be null when unknown.
 */
data class AttachmentOwnership(
    override var id: Long = 0L,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("attachment_id") val attachmentId: Long,
    @SerializedName("project_id") val projectId: Long,
    @SerializedName("owner_id") val ownerId: Long,
    @SerializedName("owner_type") val ownerType: OwnerType?,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    @SerializedName("deleted_at") override val deletedAt: String? = null,
    ): CTRLBaseEntity(), BaseEntityFactory<AttachmentOwnership>, Syncable {

    /**
     * Declared in the body, so it is not copied by createWithIdAndCreatedAt and plays no part in
     * equality.
     */
    override var sources: List<SyncSource>? = null

    /**
     * Both timestamps take the given createdAt, matching the constructor default for updatedAt.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): AttachmentOwnership {
        return copy(
            id = id,
            createdAt = createdAt,
            updatedAt = createdAt
        )
    }
}
