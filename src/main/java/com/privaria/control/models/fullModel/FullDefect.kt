/*
 * Joins a defect row with its related records through Room and turns the result into row models
 * for the main and gallery adapters. Room fills each relation field from a column of the embedded
 * defect, and the converters below only read these fields. The search row and the inspection row
 * both use the shared severity mapping and the space name. Only the inspection row carries the
 * gallery data. In the search row, the sender's logo and name come from the owner's tenant and the
 * receiver's from the assignee's tenant. Its counter is the project-local number, so 12 becomes
 * "#12".
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.User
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
 * spaceId, projectId, ownerId, professionId and assigneeId on the defect point at single parent
 * rows, and any of these is null when no row matches. The attachment ownerships and comments are
 * keyed back on the defect id, so they are lists, which Room leaves empty when nothing matches.
 */
data class FullDefect(
    @Embedded val defect: Defect ,
    @Relation(parentColumn = "spaceId", entityColumn = "id", entity = Space::class) val space: FullSpace?,
    @Relation(parentColumn = "projectId", entityColumn = "id") val project: Project?,
    @Relation(parentColumn = "ownerId", entityColumn = "id", entity = User::class) val user: FullUser?,
    @Relation(parentColumn = "professionId", entityColumn = "id") val profession: Profession?,
    @Relation(parentColumn = "assigneeId", entityColumn = "id", entity = Group::class) val assignee: FullGroup?,
    @Relation(parentColumn = "id", entityColumn = "ownerId", entity = AttachmentOwnership::class) val attachmentOwnerships : List<FullAttachmentOwnership> ,
    @Relation(parentColumn = "id", entityColumn = "commentable_id") val comments:List<Comment>
){

    // Gallery items for attachments that have not been deleted
    private fun getGalleryData(): List<GalleryBaseItem> {
        // A non-null deletedAt marks a soft-deleted ownership, and the filter drops it. The
        // remaining items keep the order of the loaded list.
        return attachmentOwnerships
            .filter { it.attachmentOwnership.deletedAt == null }
            .map { it.toAdapterGalleryItem() }
    }


    /**
     * Builds the search-list row. The thumbnail is the first of the given attachments, or null
     * when the list is empty. The space label is "space, parent", or the space alone when it has
     * no parent, and null without a space.
     */
    fun fullDefectToSearchAdapterItem(attachments: List<PreSignedAttachmentRequest>,inspectionContent: String?) = MainAdapterIssueListItem(
        id = defect.id,
        logo = user?.tenant?.thumbnail,
        name = user?.tenant?.name,
        groupName = assignee?.group?.name,
        logoTo = assignee?.tenant?.thumbnail,
        nameTo = assignee?.tenant?.name,
        groupNameTo = assignee?.group?.name,
        severityCounter = getSeverityStatusData(defect.severity),
        timestamp = DateUtils.parseStringDateToCalendar(defect.updatedAt).time.getTimeAgoDate(),
        counter = "#${defect.numberInProject}",
        description = defect.description,
        inspectionContent = inspectionContent,
        space = space?.getFullSpaceName(),
        thumbnail = attachments.firstOrNull(),
        status = defect.status,
        profession = profession?.name?.translatedName,
        isCritical = defect.isCritical
    )

    /**
     * Maps the severity level to a badge style. For example, 3 gives the orange background with
     * the high label and icon.
     */
    private fun getSeverityStatusData(severity: Int?): CTRLStatusView.CustomStatusParam? {
        // Only the values 1 to 4 are recognised. Null or any other number falls through to null,
        // so the row gets no severity parameters.
        return when(severity){
            // Level 1 uses the blue background and the low label and icon.
            1 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_blue2_17r, textRes= R.string.severity_low , icon = R.drawable.severity_low_small )
            // Level 2 uses the ocher background and the medium label and icon.
            2 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_ocher3_17r, textRes= R.string.severity_medium , icon = R.drawable.severity_medium_small )
            // Level 3 uses the orange background and the high label and icon.
            3 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_orange3_17r, textRes= R.string.severity_high , icon = R.drawable.severity_high_small )
            // Level 4 uses the red background and the highest label and icon.
            4 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_red2_17r, textRes= R.string.severity_highest , icon = R.drawable.severity_highest_small )
            else -> null
        }
    }

    /**
     * Builds a compact menu entry that always shows the issue icon. Its text is the defect
     * description prefixed with "Issue: ".
     */
    fun fullDefectToMainAdapterSimpleIconItem() = MainAdapterCustomMenuItem(
        id = defect.id,
        iconRes = R.drawable.ic_bnw_issue,
        freeText = "Issue: ${defect.description}"
    )

    /**
     * Unlike the search row, this row takes its timestamp from createdAt and passes it on as a
     * Calendar rather than a relative-time string. The caller supplies the position, and
     * inspectionStatus stays null unless given.
     */
    fun fullDefectToInspectionItemIssueAdapterItems(position: Int , inspectionStatus: InspectionStatus? = null ) = MainAdapterInspectionItemIssueItem(
        id= defect.id,
        logo = user?.tenant?.thumbnail,
        space = space?.getFullSpaceName(),
        name =  user?.tenant?.name,
        position = position,
        groupName = assignee?.group?.name,
        timestamp = DateUtils.parseStringDateToCalendar(defect.createdAt),
        description = defect.description,
        isCritical = defect.isCritical ,
        severityCounter = getSeverityStatusData(defect.severity),
        galleryData = getGalleryData(),
        inspectionStatus = inspectionStatus
    )


}
