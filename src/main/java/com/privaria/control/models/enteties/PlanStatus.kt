/*
 * Room entity for a plan status defined per tenant and project, with a translated name and a color
 * string; it is Syncable but, unlike PlanSpace, offers no factory copy and requires deletedAt to
 * be passed.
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
data class PlanStatus(
    @PrimaryKey override var id: Long,

    @SerializedName("tenant_id")
    val tenantId: Long?,

    @SerializedName("project_id")
    val projectId: Long?,

    val name: TranslatedName?,
    val color: String?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName(value = "updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {

    @Ignore override var sources: List<SyncSource>? = null
        private set
}
