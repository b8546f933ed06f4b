/*
 * Describes one checklist answer inside an inspection, which Room stores and Gson reads from JSON,
 * with inspectionId and checklistItemId as indexed columns. Unlike Inspection, most JSON names
 * match their columns, except signeeName, which is stored in name. getChecklistItemUiState turns
 * the stored status into the display state for a checklist row.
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
 * shouldSync is the only mutable field besides id, so it can be changed in place without copy.
 * updatedAt falls back to createdAt at construction.
 */
@Entity
data class InspectionItem(
    @PrimaryKey override var id: Long,
    val status: InspectionItemStatus,
    val description: String?,
    override val meta: Map<String, String>?,
    @SerializedName("status_updated_at")
    @ColumnInfo(name = "status_updated_at") val statusUpdatedAt: String? = null,
    @SerializedName("signee_name")
    @ColumnInfo(name = "name") val signeeName: String? = null,
    @SerializedName("inspection_id")
    @ColumnInfo(name = "inspection_id", index = true) val inspectionId: Long,
    @SerializedName("checklist_item_id")
    @ColumnInfo(name = "checklist_item_id", index = true) val checklistItemId: Long,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,
    @SerializedName("should_sync")
    @ColumnInfo(name = "should_sync") var shouldSync: Boolean? = null,
): CTRLBaseEntity(), BaseEntityFactory<InspectionItem>, Syncable {
    /**
     * Uses the same copy-based stamping as Inspection, so all other fields, shouldSync included,
     * carry over unchanged.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): InspectionItem {
        return copy(id = id, createdAt = createdAt)
    }

    @Ignore override val sources: List<SyncSource>? = null

    /**
     * PENDING and NONE both show as Normal, and the else branch also gives Normal for any other
     * status.
     */
    fun getChecklistItemUiState(): ChecklistItemState {
        return when (status) {
            InspectionItemStatus.PENDING -> ChecklistItemState.Normal
            InspectionItemStatus.VALID -> ChecklistItemState.Valid
            InspectionItemStatus.INVALID -> ChecklistItemState.Invalid
            InspectionItemStatus.IRRELEVANT -> ChecklistItemState.Na
            InspectionItemStatus.DONE -> ChecklistItemState.Done
            InspectionItemStatus.NONE -> ChecklistItemState.Normal
            else -> ChecklistItemState.Normal
        }
    }
}
