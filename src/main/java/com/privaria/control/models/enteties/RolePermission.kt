/*
 * Room entity that links a nullable role id to a nullable permission id, with timestamps. Gson
 * maps the snake_case JSON keys onto the properties, so one class serves as both the stored row
 * and the sync payload.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity
data class RolePermission(
    @PrimaryKey override var id:Long,
    @SerializedName("role_id")
    val roleId:Long?,
    @SerializedName("permission_id")
    val permissionId:Long?,
    @SerializedName("created_at")
    override val createdAt:String,
    @SerializedName("updated_at")
    override val updatedAt:String,
    @SerializedName("deleted_at")
    override val deletedAt:String?,
    override val meta: Map<String, String>? = emptyMap()
): CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
}
