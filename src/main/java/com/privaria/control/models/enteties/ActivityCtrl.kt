/*
 * Room entity for the activity_ctrl table that Gson also fills from JSON, using the snake_case
 * keys given in each SerializedName. It carries tenant, owner and project ids, start and end dates
 * kept as raw strings, and timestamps overriding CTRLBaseEntity, while Syncable adds meta and
 * sources.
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
 * The JSON key sub_project_id is stored in the column activity_id, so queries on this table must
 * use that column name. tenantId, ownerId and projectId are indexed.
 */
@Entity(tableName = "activity_ctrl")
data class ActivityCtrl(
    @SerializedName("tenant_id")
    @ColumnInfo(name = "tenant_id", index = true) val tenantId: Long?,
    @SerializedName("end_date")
    @ColumnInfo(name = "end_date") val endDate: String,
    @SerializedName("owner_id")
    @ColumnInfo(name = "owner_id", index = true) val ownerId: Long?,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String,
    @SerializedName("project_id")
    @ColumnInfo(name = "project_id", index = true) val projectId: Long?,
    override val meta: Map<String, String>? = mapOf(),
    @SerializedName("sub_project_id")
    @ColumnInfo(name = "activity_id") val subProjectId: Long?,
    @SerializedName("name")
    val name: String,
    @PrimaryKey override var id: Long,
    @SerializedName("num_of_minimal_days")
    @ColumnInfo(name = "num_of_minimal_days") val numOfMinimalDays: Int?,
    @SerializedName("start_date")
    @ColumnInfo(name = "start_date") val startDate: String
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
