/*
 * Room entity that Gson also fills from snake_case JSON keys; with no tableName given, Room names
 * its table after the class, and it holds a project id, a grantee and a resource (each an id plus
 * a type) and the timestamps and meta.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Ids and enum fields are nullable, so missing or unmatched JSON values arrive as null.
 */
@Entity
data class ACL(
        @PrimaryKey override var id: Long,
        @SerializedName("project_id") val projectId: Int?,
        @SerializedName("grantee_id") val granteeId: Int?,
        @SerializedName("grantee_type") val granteeType: GranteeType?,
        @SerializedName("resource_id") val resourceId: Int?,
        @SerializedName("resource_type") val resourceType: ResourceType?,
        @SerializedName("created_at") override val createdAt: String,
        @SerializedName("deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at") override val updatedAt: String,
        override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
