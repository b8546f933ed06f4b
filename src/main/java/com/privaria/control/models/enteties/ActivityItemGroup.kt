package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Row linking an activity item to a group. The serialized names map the snake_case JSON keys to
 * these properties; both link ids are nullable, so either side can be absent in a payload.
 */
data class ActivityItemGroup(
    override var id: Long,

    @SerializedName("activity_item_id")
    val activityItemId: Long?,

    @SerializedName("group_id")
    val groupId: Long?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap(),

    ) : CTRLBaseEntity(), Syncable {
    /**
     * Not a constructor parameter, so it stays out of equals, hashCode and copy, and a copied
     * instance starts with null.
     */
    private var sources: List<SyncSource>? = null

    override fun getSources(): List<SyncSource>? {
        return sources
    }
}
