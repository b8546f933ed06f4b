package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.fullModel.TranslatedName
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Project type with a translated name; meta defaults to an empty map but may still be null.
 */
data class ProjectType(
    override var id: Long,
    val name: TranslatedName,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap()

) : CTRLBaseEntity(), Syncable {
    /**
     * Not a constructor parameter, so copies and equality ignore it.
     */
    override val sources: List<SyncSource>? = null
}
