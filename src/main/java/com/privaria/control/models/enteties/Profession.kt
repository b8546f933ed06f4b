/*
 * Describes a profession record that is stored as a Room row in the professions table and
 * exchanged as Gson-mapped JSON during sync, with snake_case keys mapped onto camelCase
 * properties.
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

/**
 * Unlike PlanType, updatedAt has no default here, so every caller must supply it.
 */
@Entity(tableName = "professions")
data class Profession(
        @PrimaryKey override var id: Long,
        val name: TranslatedName?,
        @SerializedName("tenant_id")
        @ColumnInfo(name = "tenant_id") val tenantId: Long?,
        @SerializedName("created_at")
        @ColumnInfo(name = "created_at") override val createdAt: String,
        @SerializedName("deleted_at")
        @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at")
        @ColumnInfo(name = "updated_at") override val updatedAt : String,
        override val meta: Map<String, String>? = emptyMap()
)
    : CTRLBaseEntity(), Syncable {
    /**
     * Room ignores this field, so sync sources never reach the database.
     */
    @Ignore override val sources: MutableList<SyncSource>? = null

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        const val DB_NAME = "professions"
        const val DB_COLUMN_ID = "id"
        /**
         * Title queries go against the name column, since this entity has no separate title field.
         */
        const val DB_COLUMN_TITLE = "name"
    }
}
