/*
 * Describes a user that Room stores as a table and Gson maps from snake_case JSON keys, taking
 * part in sync through CTRLBaseEntity and Syncable. The display name is built from the two name
 * fields on each read.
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

@Entity
data class User(
    @PrimaryKey override var id: Long,
    val thumbnail: String? = null,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("tenant_id") @ColumnInfo(name = "user_tenant_id") val tenantId: Long? = null,
    @SerializedName("created_at") override val createdAt: String = "",
    @SerializedName("deleted_at") override val deletedAt: String? = null,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {

    @Ignore override val sources: List<SyncSource>? = null

    val fullName: String
        get() {
            // For firstName "Ann" and lastName "Lee" this gives "Ann Lee"; an empty last name
            // leaves a trailing space.
            return "$firstName $lastName"
        }
}
