package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Here deletedAt comes before updatedAt, so positional construction differs from the other
 * entities. The updatedAt default still reads createdAt.
 */
data class AssignedInspection(override var id: Long,
                         @SerializedName("workflow_id") val workflowId: Long?,
                         @SerializedName("inspection_id") val inspectionId: Long?,
                         @SerializedName("tenant_id") val tenantId: Long?,
                         @SerializedName("sort_index") val sortIndex: Int?,
                         @SerializedName("created_at") override val createdAt: String,
                         @SerializedName("deleted_at") override val deletedAt: String? = null,
                         @SerializedName("updated_at") override val updatedAt: String = createdAt,
                         override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {

    /**
     * The setter is private, so outside code cannot attach sync sources and the value stays null
     * unless deserialization fills it.
     */
    override var sources: List<SyncSource>? = null
        private set
}
