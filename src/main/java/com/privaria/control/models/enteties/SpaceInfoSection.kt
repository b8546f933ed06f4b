package com.privaria.control.models.enteties

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * This model should be used only to model sections (folders)
 */
data class SpaceInfoSection(
    override var id: Long,
    val name: String,
    @SerializedName("space_id")
    val spaceId: Long?,
    @SerializedName("hierarchy_level")
    val hierarchyLevel: String?,
    @SerializedName("parent_id")
    val parentId: Long?,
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

    private var sources: List<SyncSource>? = null

    /**
     * Exposes the private list for Syncable; callers must handle null.
     */
    override fun getSources(): List<SyncSource>? {
        return sources
    }

    /**
     * Maps this folder to a menu item with the selected-folder icon; the id and name are copied as
     * they are.
     */
    fun toSpaceInfoSectionItem(): MainAdapterCustomMenuItem {
        return MainAdapterCustomMenuItem(
            id = this.id,
            iconResId = R.drawable.ic_folder_selected,
            name = this@SpaceInfoSection.name
        )
    }

}
