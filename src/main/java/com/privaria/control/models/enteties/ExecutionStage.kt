/*
 * Room entity stored in the executionStages table and also filled by Gson from JSON, where
 * snake_case keys such as sort_index and tenant_id map onto the camelCase properties.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "executionStages")
data class ExecutionStage(

    @PrimaryKey override var id: Long,
    val name: String,
    @SerializedName("sort_index") val sortIndex: Int,

    @SerializedName("tenant_id") val tenantId: Long,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at") override val updatedAt: String

) : CTRLBaseEntity(), Syncable {
    /**
     * Room ignores this field, so it is never stored and stays null after a load until code sets
     * it.
     */
    @Ignore override var sources: List<SyncSource>? = null
}
