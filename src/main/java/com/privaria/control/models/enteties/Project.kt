/*
 * Holds one project both as a row of the Room table projects and as a JSON object read by Gson.
 * Each snake_case key is named twice, once for Gson and once for the column, so the two stay
 * equal. parentId links a project to another row of this same table. Room needs type converters
 * for the Calendar and meta fields, since it cannot store those types directly.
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
import java.util.Calendar

@Entity(tableName = "projects")
data class Project(
    @PrimaryKey override var id: Long,
    val name: String,
    @SerializedName("type_id")
    @ColumnInfo(name = "type_id") val typeId: Long,
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    @SerializedName("starts_at")
    @ColumnInfo(name = "starts_at") val startsAt: Calendar?,
    val thumbnail: String?,
    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id") val parentId: Long?,
    val status: ProjectStatus,
    @SerializedName("sort_index")
    @ColumnInfo(name = "sort_index") val sortIndex: Int,
    @SerializedName("status_updated_at")
    @ColumnInfo(name = "status_updated_at") val statusUpdatedAt: String?,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        /**
         * Each string must equal the tableName or a ColumnInfo name above, because a query built
         * from a stale constant would name a missing table or column.
         */
        const val DB_NAME = "projects"
        const val DB_COLUMN_ID = "id"
        const val DB_COLUMN_CODE = "sort_index"
        const val DB_COLUMN_MASTER = "parent_id"
    }
}
