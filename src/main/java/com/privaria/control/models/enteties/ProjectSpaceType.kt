/*
 * Room entity and Gson model for one row that pairs a project id with a space type id, plus
 * creation, update and soft-deletion timestamps. Like the other Syncable entities here, it
 * overrides the base entity's id, meta and timestamp members.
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

@Entity(tableName = "project_space_types")
data class ProjectSpaceType(
    @PrimaryKey override var id: Long,


    @SerializedName("project_id")
    @ColumnInfo(name = "project_id") val projectId: Long,

    @SerializedName("space_type_id")
    @ColumnInfo(name = "space_type_id") val spaceTypeId: Long,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap(),

    ) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        const val DB_NAME = "project_space_types"
    }
}
