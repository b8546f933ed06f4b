/*
 * Describes one plan record that is stored as a Room table row and read from JSON through Gson.
 * The JSON snake_case keys map to the Kotlin properties through @SerializedName. Some properties
 * are stored under other column names: projectId in subProjectId, rootParentId in versionGroup,
 * folderId in templateFolderId and createdAt in creationDate.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.annotation.Keep
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Only id is a var. When a Kotlin caller leaves out updatedAt, it takes the value of createdAt,
 * and meta starts as an empty map.
 */
@Entity
@Keep
data class Plan(
    @PrimaryKey override var id: Long,
    val name: String,
    val version: String?,
    val description: String?,

    @SerializedName("sheet_number")
    val sheetNumber: String?,

    @SerializedName("project_id")
    @ColumnInfo(name = "subProjectId") val projectId: Long?,

    @SerializedName("owner_id")
    val ownerId: Long?,

    @SerializedName("profession_id")
    val professionId: Long?,

    @SerializedName("uploader_id")
    val uploaderId: Long?,

    @SerializedName("parent_id")
    val parentId: Long?,

    @SerializedName("root_parent_id")
    @ColumnInfo(name = "versionGroup") val rootParentId: Long?,

    @SerializedName("folder_id")
    @ColumnInfo(name = "templateFolderId") val folderId: Long?,

    @SerializedName("status_id")
    val statusId: Long?,

    @SerializedName("type_id")
    val typeId: Long?,

    @SerializedName("date_on_plan")
    val dateOnPlan: String?,

    @SerializedName("created_at")
    @ColumnInfo(name = "creationDate") override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = emptyMap()

) : CTRLBaseEntity(), Syncable {

    /**
     * Meta information for the model
     */
    @Ignore override var sources: MutableList<SyncSource>? = null
        private set
}
