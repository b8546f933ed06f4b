/*
 * Models a folder stored by Room in the folders table and filled from JSON through Gson field
 * names. The parent id is stored in the parentFolderId column. It takes part in syncing through
 * Syncable and can turn itself into a menu item for a list of folders.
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

@Entity(tableName = "folders")
data class Folder(
    @PrimaryKey override var id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("project_id")
    val projectId: Long?,

    @SerializedName("tenant_id")
    val tenantId: Long?,

    @SerializedName("parent_id")
    @ColumnInfo(name = "parentFolderId") val parentId: Long?,

    @SerializedName("sort_index")
    val sortIndex: Int?,

    @SerializedName("hierarchy_level")
    val hierarchyLevel: Int,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {

    @Ignore override val sources: List<SyncSource>? = null

    /**
     * Builds a menu entry from the folder's id and name with a fixed folder icon.
     */
    fun toPlanFolderItem(): MainAdapterCustomMenuItem {
        return MainAdapterCustomMenuItem(
            id = id,
            iconRes = R.drawable.ic_folder_selected,
            freeText = name
        )
    }
}
