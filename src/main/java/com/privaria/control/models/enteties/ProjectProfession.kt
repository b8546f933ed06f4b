/*
 * Room entity and Gson model for one row that links a project id to a profession id, with
 * creation, update and soft-deletion timestamps. It extends CTRLBaseEntity, implements Syncable
 * and overrides their id, meta and timestamp members.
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

@Entity(tableName = "project_professions")
data class ProjectProfession(
    @PrimaryKey override var id: Long,

    @SerializedName("project_id")
    @ColumnInfo(name = "project_id") val projectId: Long,

    @SerializedName("profession_id")
    @ColumnInfo(name = "profession_id") val professionId: Long,

    override val meta: Map<String, String>? = emptyMap(),

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String,

    ) : CTRLBaseEntity(), Syncable {
    /**
     * Room neither stores nor reads this field, so the table gets no column for it.
     */
    @Ignore override val sources: List<SyncSource>? = null

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        const val DB_NAME = "project_professions"
    }
}
