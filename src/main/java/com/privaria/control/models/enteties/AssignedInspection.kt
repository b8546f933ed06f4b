/*
 * Room and Gson entity tying a workflow to an inspection within a tenant, and carrying a
 * sortIndex. The sort_index value from JSON is stored in a column named scheduledDate, so queries
 * on this table must use that column name. updatedAt falls back to createdAt when none is given.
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

@Entity(tableName = "assignedInspections")
data class AssignedInspection(@PrimaryKey override var id: Long,
                         @SerializedName("workflow_id") val workflowId: Long?,
                         @SerializedName("inspection_id") val inspectionId: Long?,
                         @SerializedName("tenant_id") val tenantId: Long?,
                         @SerializedName("sort_index") @ColumnInfo(name = "scheduledDate") val sortIndex: Int?,
                         @SerializedName("created_at") override val createdAt: String,
                         @SerializedName("deleted_at") override val deletedAt: String? = null,
                         @SerializedName("updated_at") override val updatedAt: String = createdAt,
                         override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {

    @Ignore override var sources: List<SyncSource>? = null
        private set
}
