package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Join row linking a project to a profession; JSON keys are snake_case via SerializedName, so
 * renaming properties keeps the wire format.
 */
data class ProjectProfession(
    override var id: Long,

    @SerializedName("project_id")
    val projectId: Long,

    @SerializedName("profession_id")
    val professionId: Long,

    override val meta: Map<String, String>? = emptyMap(),

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    ) : CTRLBaseEntity(), Syncable {
    /**
     * Declared in the body, not the constructor, so it is excluded from equals, hashCode and copy.
     */
    override val sources: List<SyncSource>? = null
}
