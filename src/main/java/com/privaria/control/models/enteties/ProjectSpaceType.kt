package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Join row linking a project to a space type; deletedAt is nullable, so a null value marks a row
 * not deleted.
 */
data class ProjectSpaceType(
    override var id: Long,


    @SerializedName("project_id")
    val projectId: Long,

    @SerializedName("space_type_id")
    val spaceTypeId: Long,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap(),

    ) : CTRLBaseEntity(), Syncable {
    /**
     * Body property, so it never takes part in data class equality or copy.
     */
    override val sources: List<SyncSource>? = null
}
