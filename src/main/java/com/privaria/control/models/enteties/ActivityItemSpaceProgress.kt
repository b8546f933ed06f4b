/*
 * Holds the progress of one activity item in one space. Gson reads it from JSON and Room stores it
 * in the activity_item_progress table. The entity keeps the item's flags, progress range, status
 * and dates. The extension toMap then turns an instance into a key-value map with the same JSON
 * key names, leaving out absent values.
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
 * Four foreign ids are indexed. The JSON key activity_id is stored in the column
 * activity_ctrl_version, so queries must use the column name. If a constructor call omits
 * updatedAt, it takes the value of createdAt.
 */
@Entity(tableName = "activity_item_progress")
data class ActivityItemSpaceProgress(
    @PrimaryKey override var id: Long,

    @SerializedName("activity_id")
    @ColumnInfo(name = "activity_ctrl_version", index = true) val activityId: Long?,

    @SerializedName("project_id")
    @ColumnInfo(name = "project_id", index = true) val projectId: Long?,

    @SerializedName("space_id")
    @ColumnInfo(name = "space_id", index = true) val spaceId: Long?,

    @SerializedName("activity_item_id")
    @ColumnInfo(name = "activity_item_id", index = true) val activityItemId: Long?,

    @SerializedName("is_approval_required")
    @ColumnInfo(name = "is_approval_required") val isApprovalRequired: Boolean?,

    @SerializedName("is_picture_required")
    @ColumnInfo(name = "is_picture_required") val isPictureRequired: Boolean?,

    @SerializedName("progress_range")
    @ColumnInfo(name = "progress_range") val progressRange: Int?,

    @SerializedName("status")
    val status: ActivityItemSpaceProgressStatus,

    @SerializedName("name")
    val name: String?,

    @SerializedName("start_date")
    @ColumnInfo(name = "start_date") val startDate: String?,

    @SerializedName("completed_at")
    @ColumnInfo(name = "completed_at") val completedAt: String?,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = emptyMap(),
) : CTRLBaseEntity(), Syncable {
    // Room does not persist this field. It is null unless this class assigns it.
    @Ignore override var sources: List<SyncSource>? = null
        private set
}

/**
 *   Converts the progress into a map, leaving out null values, empty strings and empty collections
 */
fun ActivityItemSpaceProgress.toMap() = mutableMapOf<String, Any?>(
        "id" to id,
        "activity_id" to activityId,
        "project_id" to projectId,
        "space_id" to spaceId,
        "activity_item_id" to activityItemId,
        "is_approval_required" to isApprovalRequired,
        "is_picture_required" to isPictureRequired,
        "progress_range" to progressRange,
        "status" to status.status,
        "name" to name,
        "start_date" to startDate,
        "completed_at" to completedAt,
        "created_at" to createdAt,
        "deleted_at" to deletedAt,
        "updated_at" to updatedAt,
        "meta" to meta).filterValues {
    // Only the value decides whether an entry stays. For example, deletedAt = null and name = ""
    // are both dropped, while isPictureRequired = false and progressRange = 0 fall through to the
    // else branch and are kept.
    when (it) {
        null -> false
        is String -> it.isNotEmpty()
        is Collection<*> -> it.isNotEmpty()
        else -> true
    }
}
