/*
 * Local-only Room entity that records a typed moment, such as a sync pull or push, against a
 * project id. It is not Syncable and carries no meta.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "project_timestamps")
data class ProjectTimestamp(

    @PrimaryKey(autoGenerate = true) override var id: Long = 0,
    @ColumnInfo(name = "project_id") val projectId: Long,
    val timestamp: Long,
    val type: ProjectTimestampType,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,

    ) : CTRLBaseEntity() {
    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        const val DB_NAME = "project_timestamps"
        const val DB_COLUMN_PROJECT = "project_id"
        const val DB_COLUMN_TYPE = "type"
        const val DB_COLUMN_TIMESTAMP = "timestamp"
    }
}
