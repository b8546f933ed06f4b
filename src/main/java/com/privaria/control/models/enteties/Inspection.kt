/*
 * Defines the Room-stored inspection record, which Gson also reads from JSON, and a toMap
 * extension that turns the record into a sparse key-value payload. Several JSON names are kept
 * under other columns: statusUpdatedAt in end_date, createdAt in start_date, projectId in
 * sub_project_id, spaceId in subspace_id and areaText in name.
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

/**
 * updatedAt falls back to createdAt only when the constructor is called without it, and id is 0
 * until one is given.
 */
@Entity
data class Inspection(
    @PrimaryKey override var id: Long = 0L,
    val status: InspectionStatus,
    @SerializedName("status_updated_at")
    @ColumnInfo(name = "end_date") val statusUpdatedAt: String? = null,
    @SerializedName("associated_id")
    @ColumnInfo(name = "associated_id", index = true) val associatedId: Long?,
    @SerializedName("associated_type")
    @ColumnInfo(name = "associated_type") val associatedType: AssociatedType?,
    @SerializedName("checklist_id")
    val checklistId: Long?,
    @SerializedName("project_id")
    @ColumnInfo(name = "sub_project_id") val projectId: Long?,
    @SerializedName("owner_id")
    val ownerId: Long?,
    @SerializedName("assignee_id")
    @ColumnInfo(name = "assignee_id") val assigneeId: Long?,
    @SerializedName("space_id")
    @ColumnInfo(name = "subspace_id") val spaceId: Long?,
    @SerializedName("operator_id")
    val operatorId: Long?,
    @SerializedName("created_at")
    @ColumnInfo(name = "start_date") override val createdAt: String,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("area")
    @ColumnInfo(name = "name") val areaText: String? = null,
): CTRLBaseEntity(), BaseEntityFactory<Inspection>, Syncable {
    /**
     * Builds the result with copy, so every other field, updatedAt included, keeps its current
     * value instead of following the new createdAt.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Inspection {
        return copy(id = id, createdAt = createdAt)
    }

    @Ignore override val sources: List<SyncSource>? = null
}

/**
 * Keys follow the Gson names, not the column names. Null values, empty strings and empty
 * collections are dropped: with statusUpdatedAt null and areaText empty, the map has no
 * status_updated_at or area key, while an id of 0 is kept.
 */
fun Inspection.toMap() = mutableMapOf<String, Any?>(
    "id" to id,
    "status" to status.status,
    "status_updated_at" to statusUpdatedAt,
    "checklist_id" to checklistId,
    "project_id" to projectId,
    "operator_id" to operatorId,
    "associated_id" to associatedId,
    "associated_type" to associatedType?.status,
    "owner_id" to ownerId,
    "assignee_id" to assigneeId,
    "space_id" to spaceId,
    "created_at" to createdAt,
    "updated_at" to updatedAt,
    "deleted_at" to deletedAt,
    "area" to areaText
).filter { (_, v) ->
    v != null && !((v is String && v.isEmpty()) || (v is Collection<*> && v.isEmpty()))
}
