package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

data class Group(override var id: Long,
                 val name: String,
                 val description: String?,
                 @SerializedName("tenant_id")
                 val tenantId: Long?,
                 @SerializedName("created_at")
                 override val createdAt: String,
                 @SerializedName("deleted_at")
                 override val deletedAt: String? = null,
                 @SerializedName("updated_at")
                 override val updatedAt: String = createdAt,
                 override val meta: Map<String, String>? = emptyMap()) : CTRLBaseEntity(),
    Syncable {

    /**
     * Only this class can assign sources; it starts out null.
     */
    override var sources: List<SyncSource>? = null
        private set
}
