package com.privaria.control.models.enteties

import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * RFI record with snake_case JSON keys. When constructed in Kotlin, updatedAt defaults to
 * createdAt, so a new record reads as never updated.
 */
data class RFI(
    override var id: Long,
    val description: String,
    val answer: String?,
    @SerializedName("associated_comment_id")
    val associatedCommentId: Long?,
    @SerializedName("project_id")
    val projectId: Long,
    @SerializedName("owner_id")
    val ownerId: Long,
    @SerializedName("profession_id")
    val professionId: Long?,
    @SerializedName("space_id")
    val spaceId: Long,
    val area: String?,
    @SerializedName("assignee_id")
    val assigneeId: Long,
    @SerializedName("number_in_project")
    val numberInProject: Int,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("status")
    val status: RFIStatus,
    @SerializedName("status_updated_at")
    val statusUpdatedAt: String,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String? = null,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = mapOf()
): CTRLBaseEntity(),
    BaseEntityFactory<RFI>,
    Syncable {
    /**
     * Always null here; this entity declares no sync sources of its own.
     */
    override val sources: List<SyncSource>? = null

    /**
     * copy() keeps every other field, so updatedAt stays at its old value and is not reset to the
     * new createdAt.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): RFI {
        return this.copy(
            id = id,
            createdAt = createdAt
        )
    }
}
