/*
 * Stores a defect as a row of the Room table "defects" and maps it to snake_case JSON keys through
 * Gson names. Its foreign-key ids are indexed columns that may be null, and it can rebuild itself
 * with a new id and creation time.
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
 * Only constructor parameters become columns. updatedAt defaults to createdAt and deletedAt
 * defaults to null, so a new defect needs only createdAt for its timestamps.
 */
@Entity(tableName = "defects")
data class Defect(
        @PrimaryKey override var id: Long = 0,
        @SerializedName("project_id") @ColumnInfo(index = true) val projectId: Long?,
        @SerializedName("owner_id") @ColumnInfo(index = true) val ownerId: Long?,
        @SerializedName("assignee_id") @ColumnInfo(index = true) val assigneeId: Long?,
        @SerializedName("space_id") @ColumnInfo(index = true) val spaceId: Long?,
        @SerializedName("profession_id") @ColumnInfo(index = true) val professionId: Long?,
        @SerializedName("inspection_id") @ColumnInfo(index = true) val inspectionId: Long?,
        @SerializedName("inspection_item_id") @ColumnInfo(index = true) val inspectionItemId: Long?,
        @SerializedName("is_image_required") val isImageRequired: Boolean,
        @SerializedName("is_signature_required") val isSignatureRequired: Boolean,
        @SerializedName("is_critical") val isCritical: Boolean,
        @SerializedName("status_updated_at") val statusUpdatedAt: String?,
        @SerializedName("number_in_project") val numberInProject: Int?,
        val title: String?,
        val area: String?,
        val description: String,
        val status: DefectStatus,
        val severity: Int? = null,
        override val meta: Map<String, String>,
        @SerializedName("created_at")
        override val createdAt: String,
        @SerializedName("updated_at")
        override val updatedAt: String = createdAt,
        @SerializedName("deleted_at")
        override val deletedAt: String? = null
) : CTRLBaseEntity(), BaseEntityFactory<Defect>, Syncable {
    // Held only in memory: @Ignore keeps it out of the table, and the private setter lets only
    // this class assign it.
    @Ignore override var sources: List<SyncSource>? = null
        private set

    // copy replaces just these two values. updatedAt keeps its old value rather than following the
    // new createdAt. sources is not a constructor parameter, so it starts again as null.
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Defect {
        return copy(id = id, createdAt = createdAt)
    }
}
