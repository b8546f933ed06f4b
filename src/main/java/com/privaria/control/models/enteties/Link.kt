package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Meta values may be null, unlike LinkOwnership where they are non-null strings.
 */
data class Link(
    override var id: Long,
    val url: String?,
    val title: String?,
    val description: String?,
    override val meta: Map<String, String?>? = emptyMap(),
    @SerializedName(value = "created_at")
    override val createdAt: String,

    @SerializedName(value = "updated_at")
    override val updatedAt: String,

    @SerializedName(value = "deleted_at")
    override val deletedAt: String?

) : CTRLBaseEntity(), Syncable {

    /**
     * Declared outside the constructor, so it is excluded from equals, hashCode and copy.
     */
    override var sources: List<SyncSource>? = null
}
