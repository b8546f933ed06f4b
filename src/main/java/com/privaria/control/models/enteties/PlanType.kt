/*
 * Describes a plan type record that is both a Room row in the plan_types table and a Gson-mapped
 * sync payload, with snake_case JSON keys and column names mapped onto camelCase properties.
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
 * When the constructor gets no updatedAt, it takes the createdAt value, so the two timestamps
 * start out equal.
 */
@Entity(tableName = "plan_types")
data class PlanType(
        @PrimaryKey override var id: Long,
        @SerializedName("tenant_id")
        @ColumnInfo(name = "tenant_id") val tenantId: Long?,
        @SerializedName("project_id")
        @ColumnInfo(name = "project_id") val projectId: Long?,
        val name: TranslatedName?,
        @SerializedName("created_at")
        @ColumnInfo(name = "created_at") override val createdAt: String,
        @SerializedName("deleted_at")
        @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at")
        @ColumnInfo(name = "updated_at") override val updatedAt : String = createdAt,
        override val meta: Map<String, String>? = emptyMap()
        )
    : CTRLBaseEntity(), Syncable {
    /**
     * Room ignores this, so sync sources are never stored with the row; it starts as null.
     */
    @Ignore override val sources: MutableList<SyncSource>? = null
    /**
     * Gives the English text of name, or an empty string when name or its English value is null.
     */
    val translatedName: String get() = name?.en ?: ""

    /**
     * Table and column names the DAO queries are built from.
     */
    companion object {
        /**
         * Must match the Entity tableName, or queries built from it miss this table.
         */
        const val DB_NAME = "plan_types"
        const val DB_COLUMN_ID = "id"
    }
}
