/*
 * Links one group id to one project id, as a row of the Room table project_groups and as a JSON
 * object whose Gson keys match the column names. The id, timestamps and meta override the base
 * entity, and the Syncable sources list is kept off the table.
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

@Entity(tableName = "project_groups")
data class ProjectGroup(
    @PrimaryKey override var id: Long,
    @SerializedName("group_id")
    @ColumnInfo(name = "group_id") val groupId: Long,
    @SerializedName("project_id")
    @ColumnInfo(name = "project_id") val projectId: Long,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String
) : CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        /**
         * These constants mirror the tableName and the ColumnInfo names above, so renaming a
         * column means changing both places.
         */
        const val DB_NAME = "project_groups"
        const val DB_COLUMN_ID = "id"
        const val DB_COLUMN_GROUP = "group_id"
        const val DB_COLUMN_PROJECT = "project_id"
    }
}
