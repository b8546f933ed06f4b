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
 * Plan row as exchanged with the server; snake_case JSON keys map through SerializedName, and Keep
 * stops shrinking from renaming fields Gson reads by reflection. Only id, name and createdAt are
 * non-null in Kotlin; updatedAt falls back to createdAt when the constructor omits it.
 */
@Entity(tableName = "plans")
@Keep
data class Plan(
    @PrimaryKey override var id: Long,
    val name: String,
    val version: String?,
    val description: String?,

    @SerializedName("sheet_number")
    @ColumnInfo(name = "sheet_number") val sheetNumber: String?,

    @SerializedName("project_id")
    @ColumnInfo(name = "project_id") val projectId: Long?,

    @SerializedName("owner_id")
    @ColumnInfo(name = "owner_id") val ownerId: Long?,

    @SerializedName("profession_id")
    @ColumnInfo(name = "profession_id") val professionId: Long?,

    @SerializedName("uploader_id")
    @ColumnInfo(name = "uploader_id") val uploaderId: Long?,

    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id") val parentId: Long?,

    @SerializedName("root_parent_id")
    @ColumnInfo(name = "root_parent_id") val rootParentId: Long?,

    @SerializedName("folder_id")
    @ColumnInfo(name = "folder_id") val folderId: Long?,

    @SerializedName("status_id")
    @ColumnInfo(name = "status_id") val statusId: Long?,

    @SerializedName("type_id")
    @ColumnInfo(name = "type_id") val typeId: Long?,

    @SerializedName("date_on_plan")
    @ColumnInfo(name = "date_on_plan") val dateOnPlan: String?,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = emptyMap()

) : CTRLBaseEntity(), Syncable {

    /**
     * Meta information for the model
     */
    @Ignore override var sources: MutableList<SyncSource>? = null
        /**
         * Starts null and can only be assigned inside this class, so outside code reads sync
         * sources but never replaces the list.
         */
        private set
}
