/*
 * Room entity and Gson model for one log-tenant row, which links a template id and a tenant id,
 * either of which may be null. Its timestamps, meta map and sync sources come from the
 * CTRLBaseEntity and Syncable contracts.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Rows go in the log_tenants table, and templateId is stored in the logTemplateId column, so
 * queries must use that column name.
 */
@Entity(tableName = "log_tenants")
data class LogTenant(
    @PrimaryKey override var id: Long,

    @SerializedName("template_id")
    @ColumnInfo(name = "logTemplateId", index = true) val templateId: Long?,

    @SerializedName("tenant_id")
    @ColumnInfo(index = true) val tenantId: Long?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = mapOf(),
    @SerializedName("archived") val archived: Boolean = false
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
