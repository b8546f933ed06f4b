package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys onto these fields; updatedAt falls back to createdAt only
 * when built in Kotlin, and meta defaults to an empty map.
 */
data class LogTenant(
    override var id: Long,

    @SerializedName("template_id")
    val templateId: Long?,

    @SerializedName("tenant_id")
    val tenantId: Long?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {
    /**
     * Always null here, so this entity declares no sync sources of its own.
     */
    override val sources: List<SyncSource>? = null
}
