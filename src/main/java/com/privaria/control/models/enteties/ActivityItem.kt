/*
 * Room entity for the activity_items table that Gson also fills from JSON. Each row links to an
 * activity through activityId and has a duration counted in durationUnit. Its start and end dates
 * and its timestamps are kept as raw strings.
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
 * The JSON key sort_index is stored in the column index_number. When updatedAt is left out of a
 * Kotlin constructor call, it takes the createdAt value. activityId is an Int, while the id of
 * ActivityCtrl is a Long.
 */
@Entity(tableName = "activity_items")
data class ActivityItem(
    @PrimaryKey override var id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("activity_id")
    @ColumnInfo(name = "activity_id") val activityId: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("duration_unit")
    @ColumnInfo(name = "duration_unit") val durationUnit: ActivityDurationUnit,
    @SerializedName("sort_index")
    @ColumnInfo(name = "index_number") val sortIndex: Int,
    @SerializedName("is_picture_required")
    @ColumnInfo(name = "is_picture_required") val isPictureRequired: Boolean,
    @SerializedName("is_approval_required")
    @ColumnInfo(name = "is_approval_required") val isApprovalRequired: Boolean,
    @SerializedName("start_date")
    @ColumnInfo(name = "start_date") val startDate: String,
    @SerializedName("end_date")
    @ColumnInfo(name = "end_date") val endDate: String,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
