package com.privaria.control.models.fullModel

import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemIssueItem
import com.privaria.control.adapter.mainAdapter.MainAdapterIssueListItem
import com.privaria.control.adapter.mainAdapter.PreSignedAttachmentRequest
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.Project
import com.privaria.control.utils.DateUtils
import com.quabevel.monkeytechcore.extensions.getTimeAgoDate

/**
 * Joins a defect with its related records. Every relation except the defect itself may be null,
 * and the mappers fall back to null fields when one is.
 */
data class FullDefect(
    val defect: Defect ,
    val space: FullSpace?,
    val project: Project?,
    val user: FullUser?,
    val profession: Profession?,
    val assignee: FullGroup?,
    val attachmentOwnerships : List<FullAttachmentOwnership> ,
    val comments:List<Comment>
){

    // Gallery items for attachments that have not been deleted
    private fun getGalleryData(): List<GalleryBaseItem> {
        // Only ownerships whose deletedAt is null reach the gallery, so soft-deleted attachments
        // stay hidden. Order follows attachmentOwnerships.
        return attachmentOwnerships
            .filter { it.attachmentOwnership.deletedAt == null }
            .map { it.toAdapterGalleryItem() }
    }


    /**
     * Builds the search-list row. The thumbnail is the first of the given attachments, or null
     * when the list is empty. The space label is "space, parent", so a missing space or parent
     * prints as the text "null" in that spot.
     */
    fun fullDefectToSearchAdapterItem(attachments: List<PreSignedAttachmentRequest>,inspectionContent: String?) = MainAdapterIssueListItem(
        id = defect.id,
        userThumbnail = user?.tenant?.thumbnail,
        userName = user?.tenant?.name,
        groupName = assignee?.group?.name,
        assigneeThumbnail = assignee?.tenant?.thumbnail,
        assigneeName = assignee?.tenant?.name,
        assignedName = assignee?.group?.name,
        statusData = getSeverityStatusData(defect.severity),
        date = DateUtils.parseStringDateToCalendar(defect.updatedAt).time.getTimeAgoDate(),
        number = "#${defect.numberInProject}",
        title = defect.description,
        inspectionDescription = inspectionContent,
        spaceName = "${space?.space?.name}, ${space?.parent?.name}",
        attachmentThumbnail = attachments.firstOrNull(),
        defectStatus = defect.status,
        disciplineCode = profession?.name?.translatedName,
        isSystemIssue = defect.isCritical
    )

    /**
     * Maps severity 1 to 4 (low, medium, high, highest) to a colored status chip. Null or any
     * other value gives null, so no status is shown.
     */
    private fun getSeverityStatusData(severity: Int?): CTRLStatusView.CustomStatusParam? {
        return when(severity){
            1 -> CTRLStatusView.CustomStatusParam(
                backgroundDrawableResId = R.drawable.shape_blue2_17r, statusName= R.string.severity_low , imageResId = R.drawable.severity_low_small )
            2 -> CTRLStatusView.CustomStatusParam(
                backgroundDrawableResId = R.drawable.shape_ocher3_17r, statusName= R.string.severity_medium , imageResId = R.drawable.severity_medium_small )
            3 -> CTRLStatusView.CustomStatusParam(
                backgroundDrawableResId = R.drawable.shape_orange3_17r, statusName= R.string.severity_high , imageResId = R.drawable.severity_high_small )
            4 -> CTRLStatusView.CustomStatusParam(
                backgroundDrawableResId = R.drawable.shape_red2_17r, statusName= R.string.severity_highest , imageResId = R.drawable.severity_highest_small )
            else -> null
        }
    }

    fun fullDefectToMainAdapterSimpleIconItem() = MainAdapterCustomMenuItem(
        id = defect.id,
        imageResId = R.drawable.ic_bnw_issue,
        label = "Issue: ${defect.description}"
    )

    /**
     * Position is passed through unchanged for the adapter. Gallery items are rebuilt from the
     * ownerships on every call. inspectionStatus defaults to null when the caller has none.
     */
    fun fullDefectToInspectionItemIssueAdapterItems(position: Int , inspectionStatus: InspectionStatus? = null ) = MainAdapterInspectionItemIssueItem(
        id= defect.id,
        userPhotoUrl = user?.tenant?.thumbnail,
        issueCode = "${space?.space?.name}, ${space?.parent?.name}",
        userName =  user?.tenant?.name,
        position = position,
        responsibleGroup = assignee?.group?.name,
        date = DateUtils.parseStringDateToCalendar(defect.createdAt),
        issueDescription = defect.description,
        isCritical = defect.isCritical ,
        statusParam = getSeverityStatusData(defect.severity),
        galleryItems = getGalleryData(),
        inspectionStatus = inspectionStatus
    )


}
