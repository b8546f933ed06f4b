/*
 * Room entity and Gson model for a project type, made of a translated name, creation, update and
 * soft-deletion timestamps and optional meta. It extends CTRLBaseEntity, implements Syncable and
 * exposes column constants for queries.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.fullModel.TranslatedName
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "project_types")
data class ProjectType(
    @PrimaryKey override var id: Long,
    val name: TranslatedName,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap()

) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        const val DB_NAME = "project_types"
        const val DB_COLUMN_ID = "id"
        const val DB_COLUMN_TITLE = "name"
    }
}
