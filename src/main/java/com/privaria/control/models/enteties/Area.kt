/*
 * Room entity for the areas table, also read from JSON by Gson, with SerializedName mapping the
 * snake_case keys to its fields. When no updated_at is given, updatedAt starts equal to createdAt,
 * and deletedAt defaults to null.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "areas")
data class Area(@PrimaryKey override var id: Long = 0,
                val name: String,
                @SerializedName("tenant_id") val tenantId: Long?,
                @SerializedName("created_at") override val createdAt: String,
                @SerializedName("updated_at") override val updatedAt: String = createdAt,
                @SerializedName("deleted_at") override val deletedAt: String? = null,
                override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {

    @Ignore override var sources: List<SyncSource>? = null
        private set
}
