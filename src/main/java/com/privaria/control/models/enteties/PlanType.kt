package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.fullModel.TranslatedName
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

data class PlanType(
        override var id: Long,
        @SerializedName("tenant_id")
        val tenantId: Long?,
        @SerializedName("project_id")
        val projectId: Long?,
        val name: TranslatedName?,
        @SerializedName("created_at")
        override val createdAt: String,
        @SerializedName("deleted_at")
        override val deletedAt: String?,
        @SerializedName("updated_at")
        override val updatedAt : String = createdAt,
        override val meta: Map<String, String>? = emptyMap()
        )
    : CTRLBaseEntity(), Syncable {
    override val sources: MutableList<SyncSource>? = null
    /**
     * Shows only the English text of name, and an empty string when name or its en value is null,
     * so callers never receive null.
     */
    val translatedName: String get() = name?.en ?: ""
}
