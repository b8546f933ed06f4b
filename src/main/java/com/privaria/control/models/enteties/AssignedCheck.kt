/*
 * Links a checklist to a checklist item as one row of the assignmentcheck table, read from JSON
 * through SerializedName keys. createWithIdAndCreatedAt lets factory code stamp an id and a
 * creation time onto a copy, and toMap turns the row into a snake_case map that leaves out nulls
 * and empty strings.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "assignmentcheck")
data class AssignedCheck(@PrimaryKey override var id: Long,
                         @SerializedName("checklist_id") val checklistId: Long?,
                         @SerializedName("checklist_item_id") val checklistItemId: Long?,
                         @SerializedName("created_at") override val createdAt: String,
                         @SerializedName("updated_at") override val updatedAt: String = createdAt,
                         @SerializedName("deleted_at") override val deletedAt: String? = null,
                         override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), BaseEntityFactory<AssignedCheck>, Syncable {

    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * Returns a new instance through copy, so the receiver is unchanged. updatedAt keeps its old
     * value because copy does not re-apply the createdAt default.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): AssignedCheck {
        return this.copy(id = id, createdAt = createdAt)
    }
}

// Leaves out null values and empty strings
fun AssignedCheck.toMap() = mutableMapOf<String, Any?>(
        "id" to id,
        "checklist_id" to checklistId,
        "checklist_item_id" to checklistItemId,
        "created_at" to createdAt,
        "updated_at" to updatedAt,
        "deleted_at" to deletedAt).filterValues { it != null && !(it is String && it.isEmpty()) }
