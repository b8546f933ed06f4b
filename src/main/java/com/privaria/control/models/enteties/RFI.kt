/*
 * Defines the RFI record, which is stored as a Room table, read from and written to JSON through
 * Gson, and flattened back into a snake_case map for upload. The toMap keys repeat the
 * SerializedName keys, while some ColumnInfo names differ from both, so one field can carry three
 * different names.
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
 * projectId and spaceId are stored in columns named project and space, and updatedAt in a column
 * named updated; five id columns are indexed. When updatedAt is omitted it takes the given
 * createdAt, so a new record starts with equal timestamps.
 */
@Entity
data class RFI(
    @PrimaryKey override var id: Long,
    val description: String,
    val answer: String?,
    @SerializedName("associated_comment_id")
    val associatedCommentId: Long?,
    @SerializedName("project_id")
    @ColumnInfo(name = "project", index = true) val projectId: Long,
    @SerializedName("owner_id")
    @ColumnInfo(index = true) val ownerId: Long,
    @SerializedName("profession_id")
    @ColumnInfo(index = true) val professionId: Long?,
    @SerializedName("space_id")
    @ColumnInfo(name = "space", index = true) val spaceId: Long,
    val area: String?,
    @SerializedName("assignee_id")
    @ColumnInfo(index = true) val assigneeId: Long,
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
    @ColumnInfo(name = "updated") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = mapOf()
): CTRLBaseEntity(),
    BaseEntityFactory<RFI>,
    Syncable {
    /**
     * Ignore keeps this out of the table, and it is always null for RFI.
     */
    @Ignore override val sources: List<SyncSource>? = null

    /**
     * copy keeps the current values of every other field, so updatedAt keeps its old value rather
     * than following the new createdAt.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): RFI {
        return this.copy(
            id = id,
            createdAt = createdAt
        )
    }
}

/** Drops null values, empty strings and empty collections. */
fun RFI.toMap(): Map<String, Any> {
        // status is sent as its status property, not as the RFIStatus value. An empty meta map
        // survives the filter because a Map is not a Collection.
        return mapOf(
                "id" to id,
                "description" to description,
                "answer" to answer,
                "associated_comment_id" to associatedCommentId,
                "project_id" to projectId,
                "owner_id" to ownerId,
                "profession_id" to professionId,
                "space_id" to spaceId,
                "area" to area,
                "assignee_id" to assigneeId,
                "number_in_project" to numberInProject,
                "due_date" to dueDate,
                "status" to status.status,
                "status_updated_at" to statusUpdatedAt,
                "created_at" to createdAt,
                "deleted_at" to deletedAt,
                "updated_at" to updatedAt,
                "meta" to meta,
        ).filterValues { value ->
                value != null && !(if (value is String) value.isEmpty() else value is Collection<*> && value.isEmpty())
        } as Map<String, Any>
}
