package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * The updatedAt default to createdAt applies only when built in Kotlin; Gson-parsed instances
 * without "updated_at" get null despite the non-null type.
 */
data class ActivityItem(
    override var id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("duration_unit")
    val durationUnit: ActivityDurationUnit,
    @SerializedName("sort_index")
    val sortIndex: Int,
    @SerializedName("is_picture_required")
    val isPictureRequired: Boolean,
    @SerializedName("is_approval_required")
    val isApprovalRequired: Boolean,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {
    /**
     * Always null here; sync sources are not carried by this entity.
     */
    override val sources: List<SyncSource>? = null
}
