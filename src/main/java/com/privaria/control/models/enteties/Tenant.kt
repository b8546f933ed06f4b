/*
 * Room entity for a tenant with a name and an optional thumbnail. Gson reads its timestamps from
 * snake_case JSON keys, and it is Syncable like Tagging.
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
data class Tenant(
    @PrimaryKey override var id: Long,
    val name: String,
    val thumbnail: String?,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("updated_at")
    override val updatedAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {
    /**
     * Not stored by Room, and null by default because no constructor parameter sets it.
     */
    @Ignore override val sources: List<SyncSource>? = null
}
