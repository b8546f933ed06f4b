/*
 * Holds one reviewer entry of a log template: the template id, the reviewer id and a sort
 * position. Room stores it in the log_reviewers table, and Gson maps its fields to the snake_case
 * JSON names.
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
 * A caller that passes no updatedAt gets the createdAt value there, and meta starts empty and
 * archived false.
 */
@Entity(tableName = "log_reviewers")
data class LogReviewer(
    @PrimaryKey override var id: Long,
    @SerializedName("template_id") @ColumnInfo(name = "template_id") val templateId: Long?,
    @SerializedName("reviewer_id") @ColumnInfo(name = "reviewer_id") val reviewerId: Long?,
    @SerializedName("sort_index") @ColumnInfo(name = "sort_index") val sortIndex: Int,
    @SerializedName("created_at") @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at") @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at") @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("archived") val archived: Boolean = false
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
