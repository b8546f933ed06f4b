/*
 * Room entity for the groups table, also read from JSON through Gson.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "groups")
data class Group(@PrimaryKey override var id: Long,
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
     * Room ignores this field, so sources are never stored in the table. The private setter means
     * only this class can assign it.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        const val DB_NAME = "groups"
        const val DB_COLUMN_ID = "id"
    }
}
