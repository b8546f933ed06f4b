/*
 * Combines an inspection item row with its linked checklist item, defects and attachment
 * ownerships, which Room fills in through the @Embedded and @Relation annotations. The defect list
 * feeds the status counts. The checklist item and the attachments feed toMainAdapterChecklistItem,
 * which turns the whole graph into one adapter row for the main checklist list.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.InspectionStatus

/**
 * Room matches checklist_item_id on the inspection item to ChecklistItem.id, so checklistItem is
 * null when no row matches. Defects are matched by inspectionItemId and attachment ownerships by
 * ownerId, both against the inspection item's id.
 */
data class FullInspectionItem(
    @Embedded val inspectionItem: InspectionItem,
    @Relation(parentColumn = "checklist_item_id", entityColumn = "id", entity = ChecklistItem::class) val checklistItem: FullChecklistItem?,
    @Relation(parentColumn = "id", entityColumn = "inspectionItemId") val defects: List<Defect>,
    @Relation(parentColumn = "id", entityColumn = "ownerId", entity = AttachmentOwnership::class) val attachmentOwnerships: List<FullAttachmentOwnership>
) {

    /**
     * OPEN and PENDING_APPROVAL both count as open. For defects OPEN, PENDING_APPROVAL, FIXED this
     * gives open 2, completed 1, total 3. A defect with any other status counts only toward the
     * total.
     */
    val openIssuesCount: Int
        get() = defects.count { it.status == DefectStatus.OPEN || it.status == DefectStatus.PENDING_APPROVAL }

    val completedIssuesCount: Int
        get() = defects.filter { it.status == DefectStatus.FIXED }.size

    val totalIssuesCount: Int
        get() = defects.size

    /**
     * With no checklist item, every required flag and isInitialCheck fall back to false, and the
     * checklist texts are null. Null links become an empty list, but null files stay null.
     * isCreatedByMe is true only when the checklist item has a non-null inspectionId and
     * isCreatedByTenant is set.
     */
    fun toMainAdapterChecklistItem(
        position: Int,
        inspectionStatus: InspectionStatus,
        checklistFiles: List<FullAttachmentOwnership>? = null,
        checklistLinks: List<FullLink>? = null,
        isCreatedByTenant: Boolean = false
    ) =
        MainAdapterChecklistItemItem(
            id = inspectionItem.id,
            description = inspectionItem.description,
            additionalInfo = checklistItem?.checklistItem?.additionalInformation,
            checklistText = checklistItem?.checklistItem?.content,
            inspectionItemStatus = inspectionItem.status,
            checklistItemType = checklistItem?.checklistItem?.type,
            sortIndex = position.toLong(),
            isInitialCheck = checklistItem?.checklistItem?.isInitialCheck ?: false,
            attachments = attachmentOwnerships.map { it.toAdapterGalleryItem() },
            links = checklistLinks?.map { it.toLinkItem() } ?: emptyList(),
            files = checklistFiles?.map { it.toAdapterGalleryItem() },
            showDetails =
                shouldShowDetails(),
            isPhotoRequired =
                checklistItem?.checklistItem?.isImageRequiredForValid ?: false,
            isSignatureRequiredForFix =
                checklistItem?.checklistItem?.isSignatureRequiredForFix ?: false,
            isDescriptionRequired =
                checklistItem?.checklistItem?.isDescriptionRequiredForValid ?: false,
            defectsCount = defects.size,
            defectIds = defects.map { it.id },
            inspectionStatus = inspectionStatus,
            isCreatedByMe =
            checklistItem?.checklistItem?.inspectionId != null && isCreatedByTenant,
        )

    /**
     * Details are hidden only when the description is null or empty and there are no attachments.
     */
    private fun shouldShowDetails(): Boolean =
        !inspectionItem.description.isNullOrEmpty() || attachmentOwnerships.isNotEmpty()

}
