package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Progress of an activity item within a space. Status is the only non-null domain field; the ids,
 * flags, range and dates may all be missing.
 */
data class ActivityItemSpaceProgress(
    override var id: Long,

    @SerializedName("activity_id")
    val activityId: Long?,

    @SerializedName("project_id")
    val projectId: Long?,

    @SerializedName("space_id")
    val spaceId: Long?,

    @SerializedName("activity_item_id")
    val activityItemId: Long?,

    @SerializedName("is_approval_required")
    val isApprovalRequired: Boolean?,

    @SerializedName("is_picture_required")
    val isPictureRequired: Boolean?,

    @SerializedName("progress_range")
    val progressRange: Int?,

    @SerializedName("status")
    val status: ActivityItemSpaceProgressStatus,

    @SerializedName("name")
    val name: String?,

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("completed_at")
    val completedAt: String?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = emptyMap(),
) : CTRLBaseEntity(), Syncable {
    /**
     * Held outside the data class constructor, so equals, hashCode, toString and copy ignore it.
     */
    private var sources: List<SyncSource>? = null

    override fun getSources(): List<SyncSource>? {
        return sources
    }
}
