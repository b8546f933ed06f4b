/*
 * Records that a user holds a role as a Room row, with both ids nullable and read by Gson from
 * role_id and user_id.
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
data class RoleAssignment(
    @PrimaryKey override var id: Long,
    @SerializedName("role_id") val roleId: Long?,
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("updated_at") override val updatedAt: String,
    @SerializedName("deleted_at") override val deletedAt: String?,
    override val meta: Map<String, String?>? = mapOf()
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
