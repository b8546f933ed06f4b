package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Join row linking one group to one project by their ids. Gson fills it from the snake_case keys,
 * and timestamps stay as raw strings.
 */
data class ProjectGroup(
    override var id: Long,
    @SerializedName("group_id")
    val groupId: Long,
    @SerializedName("project_id")
    val projectId: Long,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    @SerializedName("updated_at")
    override val updatedAt: String
) : CTRLBaseEntity(), Syncable {
    /**
     * Starts null, and the setter is private, so no outside code can assign sources.
     */
    override var sources: List<SyncSource>? = null
        private set
}
