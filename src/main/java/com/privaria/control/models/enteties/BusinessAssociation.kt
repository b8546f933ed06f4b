/*
 * Holds a link between tenant A and tenant B, optionally tied to a project, as a Room row in
 * business_associations. Its fields map to snake_case JSON keys for Gson. createWithIdAndCreatedAt
 * lets callers stamp a new id and creation time onto an existing instance without changing it. The
 * id is stored in column businessId and tenantAId in column tenantId.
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

@Entity(tableName = "business_associations")
data class BusinessAssociation(
    @PrimaryKey @ColumnInfo(name = "businessId") override var id: Long,

    val status: BusinessAssociationStatus,

    @SerializedName("status_updated_at")
    val statusUpdatedAt: String? = null,

    @SerializedName("project_id")
    val projectId: Long?,

    @SerializedName("tenant_a_id")
    @ColumnInfo(name = "tenantId") val tenantAId: Long?,

    @SerializedName("tenant_b_id")
    val tenantBId: Long?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("updated_at")
    override val updatedAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    override val meta: Map<String, String>? = mapOf()
) :
    CTRLBaseEntity(),
    BaseEntityFactory<BusinessAssociation>,
    Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set

    override fun createWithIdAndCreatedAt(
        id: Long,
        createdAt: String
    ): BusinessAssociation {
        // The data class copy keeps every other constructor field, such as status and both tenant
        // ids. sources resets to null because it is declared in the body.
        return this.copy(
            id = id,
            createdAt = createdAt
        )
    }
}
