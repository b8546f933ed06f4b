/*
 * Holds a tag as a Room entity filled by Gson; type and projectId may be null, while meta is
 * required and has no default, unlike in SpaceType and SpaceInfoSection.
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
data class Tag(
    @PrimaryKey override var id: Long,
    override val meta: Map<String, String>,
    val name: String,
    val type: TagType?,
    @SerializedName("tenant_id")
    val tenantId: Long,
    @SerializedName("project_id")
    val projectId: Long?,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    @SerializedName("updated_at")
    override val updatedAt: String
) : CTRLBaseEntity(), Syncable {

    /**
     * Never assigned here, so sources stays null unless it is filled outside the
     * constructor.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set

}
