package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.fullModel.TranslatedName
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Unlike PlanType, updatedAt has no default here and must always be supplied. meta defaults to an
 * empty map in Kotlin calls.
 */
data class Profession(
        override var id: Long,
        val name: TranslatedName?,
        @SerializedName("tenant_id")
        val tenantId: Long?,
        @SerializedName("created_at")
        override val createdAt: String,
        @SerializedName("deleted_at")
        override val deletedAt: String?,
        @SerializedName("updated_at")
        override val updatedAt : String,
        override val meta: Map<String, String>? = emptyMap()
)
    : CTRLBaseEntity(), Syncable {
    /**
     * sources starts null for every instance, so code reading it must handle the null case.
     */
    override val sources: MutableList<SyncSource>? = null
}
