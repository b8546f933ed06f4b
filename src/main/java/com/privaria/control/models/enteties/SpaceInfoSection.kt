/*
 * Describes one section record that Gson reads from JSON through the snake_case names and Room
 * stores as a table row. parentId is kept in the column spaceInfoSectionId, updatedAt falls back
 * to createdAt when not given, and toSpaceInfoSectionItem turns a row into a menu entry.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * This model should be used only to model sections (folders)
 */
@Entity
data class SpaceInfoSection(
    @PrimaryKey override var id: Long,
    val name: String,
    @SerializedName("space_id")
    val spaceId: Long?,
    @SerializedName("hierarchy_level")
    val hierarchyLevel: String?,
    @SerializedName("parent_id")
    @ColumnInfo(name = "spaceInfoSectionId") val parentId: Long?,
    @SerializedName("tenant_id")
    val tenantId: Long,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = null
): CTRLBaseEntity(), Syncable {

    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * Uses only id and name, and always shows the folder icon.
     */
    fun toSpaceInfoSectionItem(): MainAdapterCustomMenuItem {
        return MainAdapterCustomMenuItem(
            id = this.id,
            iconRes = R.drawable.ic_folder_selected,
            freeText = this@SpaceInfoSection.name
        )
    }

}
