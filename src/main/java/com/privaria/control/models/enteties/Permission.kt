/*
 * A Room entity for an access rule that pairs a resource type with an action type, either of which
 * may be null. It carries the same timestamps and meta as other syncable entities.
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
 * Permission entity for access control
 */
@Entity
data class Permission(
    @PrimaryKey override var id: Long,

    val resource: ResourceType?,

    val action: ActionType?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {

    /**
     * Unlike PendingDeletion, the id is not generated, so callers must supply it. Room does not
     * store sources.
     */
    @Ignore override val sources: List<SyncSource>? = null
}
