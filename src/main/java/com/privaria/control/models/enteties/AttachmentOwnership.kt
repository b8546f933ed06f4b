/*
 * Defines a Room entity that links one attachment to an owner of a given owner type within a
 * project. JSON names come from SerializedName, while projectId is stored in a column named
 * subProjectId. The id fields and owner type are indexed for lookups. Like Attachment, it carries
 * sync sources that are not stored, plus a factory that copies it with a fresh id and creation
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

@Entity
data class AttachmentOwnership(
    @PrimaryKey override var id: Long = 0L,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("attachment_id") @ColumnInfo(index = true) val attachmentId: Long,
    @SerializedName("project_id") @ColumnInfo(name = "subProjectId", index = true) val projectId: Long,
    @SerializedName("owner_id") @ColumnInfo(index = true) val ownerId: Long,
    @SerializedName("owner_type") @ColumnInfo(index = true) val ownerType: OwnerType?,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    @SerializedName("deleted_at") override val deletedAt: String? = null,
    ): CTRLBaseEntity(), BaseEntityFactory<AttachmentOwnership>, Syncable {

    /**
     * Body property, so Room does not persist it, and data-class copy and equality ignore it.
     */
    @Ignore override var sources: List<SyncSource>? = null

    /**
     * updatedAt is reset to the new createdAt. attachmentId, projectId, the owner fields and
     * deletedAt carry over unchanged.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): AttachmentOwnership {
        return copy(
            id = id,
            createdAt = createdAt,
            updatedAt = createdAt
        )
    }
}
