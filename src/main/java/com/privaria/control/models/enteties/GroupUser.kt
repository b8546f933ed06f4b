package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Join row linking a group to a user, with snake_case JSON keys; deletedAt stays null until the
 * membership is removed.
 */
data class GroupUser(
        override var id: Long,
        @SerializedName("group_id")
        val groupId: Long,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("created_at")
        override val createdAt: String,
        @SerializedName("deleted_at")
        override val deletedAt: String?,
        @SerializedName("updated_at")
        override val updatedAt: String,
        override val meta: Map<String, String>? = mapOf()
  ): CTRLBaseEntity(), Syncable {

    /**
     * Null here, so membership rows carry no sync sources of their own.
     */
    override val sources: List<SyncSource>? = null

}
