package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Links one ACL to one permission by their ids; both may be null when absent from the JSON.
 */
data class ACLPermission(
        override var id: Long,
        @SerializedName("acl_id") val aclId: Int?,
        @SerializedName("permission_id") val permissionId: Int?,
        @SerializedName("created_at") override val createdAt: String,
        @SerializedName("deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at") override val updatedAt: String,
        override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {
    /**
     * Starts null; the private setter lets only this class assign it.
     */
    override var sources: List<SyncSource>? = null
        private set
}
