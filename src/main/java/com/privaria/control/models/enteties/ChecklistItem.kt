/*
 * Describes one checklist item as both a Room row in the checklist_items table and a Gson model.
 * Each multiword field carries matching SerializedName and ColumnInfo names, so the JSON keys and
 * the database columns line up. The class extends CTRLBaseEntity and implements BaseEntityFactory
 * and Syncable. It implements the factory method by copying itself, and it keeps its sync sources
 * outside the stored columns.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * updatedAt defaults to the createdAt passed in the same call, so an item built with createdAt "X"
 * and no updatedAt stores "X" for both. meta is nullable even though its default is an empty map.
 */
@Entity(tableName = "checklist_items")
data class ChecklistItem(
    @PrimaryKey override var id: Long = 0,
    val content: String,
    @SerializedName("additional_information")
    @ColumnInfo(name = "additional_information") val additionalInformation: String? = null,
    @SerializedName("area_id")
    @ColumnInfo(name = "area_id") val areaId: Long?,
    val type: ChecklistItemType,
    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id") val parentId: Long? = null,
    @SerializedName("profession_id")
    @ColumnInfo(name = "profession_id") val professionId: Long? = null,
    @SerializedName("inspection_id")
    @ColumnInfo(name = "inspection_id") val inspectionId: Long?,
    @SerializedName("project_id")
    @ColumnInfo(name = "project_id") val projectId: Long?,
    @SerializedName("is_initial_check")
    @ColumnInfo(name = "is_initial_check") val isInitialCheck: Boolean = false,
    @SerializedName("is_image_required_for_fix")
    @ColumnInfo(name = "is_image_required_for_fix") val isImageRequiredForFix: Boolean = false,
    @SerializedName("is_signature_required_for_fix")
    @ColumnInfo(name = "is_signature_required_for_fix") val isSignatureRequiredForFix: Boolean = false,
    @SerializedName("is_image_required_for_valid")
    @ColumnInfo(name = "is_image_required_for_valid") val isImageRequiredForValid: Boolean = false,
    @SerializedName("is_description_required_for_valid")
    @ColumnInfo(name = "is_description_required_for_valid") val isDescriptionRequiredForValid: Boolean = false,
    @SerializedName("sort_index")
    @ColumnInfo(name = "sort_index") val sortIndex: Long? = null,
    val weight: Long? = null,
    @SerializedName("defect_severity_level")
    @ColumnInfo(name = "defect_severity_level") val defectSeverityLevel: Long? = null,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,
    override val meta: Map<String, String>? = emptyMap(),
) : CTRLBaseEntity(),
    BaseEntityFactory<ChecklistItem>,
    Syncable {
    // Because sources is declared in the body, it is left out of equals, hashCode, toString and
    // copy, so every copy starts with null sources. Ignore keeps it out of the table, and the
    // private setter lets only this class assign it.
    @Ignore override var sources: List<SyncSource>? = null
        private set

    // copy fills each omitted argument with the current value, not the constructor default, so
    // updatedAt keeps its old value instead of following the new createdAt.
    override fun createWithIdAndCreatedAt(
        id: Long,
        createdAt: String
    ): ChecklistItem = copy(id = id, createdAt = createdAt)
}
