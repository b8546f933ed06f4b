/*
 * Holds a space type as a Room entity filled by Gson, with a TranslatedName name and a tenantId
 * that may be null. Here meta defaults to an empty map, not to null as in SpaceInfoSection.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.fullModel.TranslatedName
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity
data class SpaceType(
    @PrimaryKey override var id: Long,
    val name: TranslatedName,
    @SerializedName("tenant_id")
    val tenantId: Long?,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("updated_at")
    override val updatedAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    override val meta: Map<String, String>? = emptyMap()
): CTRLBaseEntity(), Syncable {

    /**
     * Not set in this class, so sources stays null unless something outside the constructor
     * fills it.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set

}
