/*
 * Defines a Link_Ownerships Room row tying a link id to an owner id and owner type, with
 * snake_case JSON names.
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
 * Unlike Link, meta values are non-null, and ownerType is required while both ids may be null.
 */
@Entity(tableName = "Link_Ownerships")
data class LinkOwnership(
    @PrimaryKey override var id: Long,

    @SerializedName(value = "link_id")
    val linkId: Long?,

    @SerializedName(value = "owner_id")
    val ownerId: Long?,


    @SerializedName(value = "owner_type")
    val ownerType: OwnerType,

    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName(value = "created_at")
    override val createdAt: String,

    @SerializedName(value = "updated_at")
    override val updatedAt: String,

    @SerializedName(value = "deleted_at")
    override val deletedAt: String?,
    @SerializedName("archived") val archived: Boolean = false
) : CTRLBaseEntity(),
    Syncable {
    /**
     * As in Link, kept out of the table and out of equals, hashCode and copy.
     */
    @Ignore override var sources: List<SyncSource>? = null
}
