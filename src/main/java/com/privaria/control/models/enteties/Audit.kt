/*
 * Room entity for one audit record whose table name comes from the class name, since @Entity sets
 * none. Gson reads it from JSON by the serialized names, and Room stores it under the column
 * names. It can be rebuilt with a given id and creation time through its factory method and takes
 * part in sync as a Syncable.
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
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

@Entity
data class Audit(
        @PrimaryKey override var id: Long = 0,
        val action: ActionType,
        @SerializedName("associated_id") @ColumnInfo(name = "resource_id") val associatedId: Long?,
        @SerializedName("associated_type") @ColumnInfo(name = "resource_type") val associatedType: ResourceType?,
        @SerializedName("auditable_id") @ColumnInfo(name = "auditable_id") val auditableId: Long?,
        @SerializedName("auditable_type") @ColumnInfo(name = "auditable_type") val auditableType: AuditableType?,
        @SerializedName("audited_changes") @ColumnInfo(name = "audited_changes") val auditedChanges: Map<String, JsonArray>?,
        @SerializedName("auditor_id") @ColumnInfo(name = "auditor_id") val auditorId: Long?,
        @SerializedName("auditor_type") @ColumnInfo(name = "auditor_type") val auditorType: GranteeType?,
        @SerializedName("created_at") @ColumnInfo(name = "created_at") override val createdAt: String,
        @SerializedName("updated_at") @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
        @SerializedName("deleted_at") @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,
        override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), BaseEntityFactory<Audit>, Syncable {

    @Ignore override val sources: MutableList<SyncSource>? = null

    /**
     * Every other field is kept, and updatedAt keeps its old value rather than following the new
     * createdAt.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Audit {
        return this.copy(id = id, createdAt = createdAt)
    }

}
