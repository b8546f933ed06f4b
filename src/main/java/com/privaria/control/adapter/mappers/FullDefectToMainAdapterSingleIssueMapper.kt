package com.privaria.control.adapter.mappers

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.models.fullModel.ViewPagerGalleryData

import javax.inject.Inject

/**
 * Builds the single-issue list item from a full defect and its related user, assignee, space and
 * attachments.
 */
class FullDefectToMainAdapterSingleIssueMapper @Inject constructor (){

    fun mapToSingleIssueItem(fullDefect : FullDefect, isOpenedByMe:Boolean?, inspectionContent: String?) : MainAdapterSingleIssue {
        return MainAdapterSingleIssue(
            id = fullDefect.defect.id,
            creatorLogo = fullDefect.user?.tenant?.thumbnail,
            creatorInitials = fullDefect.user?.tenant?.name,
            creatorGroup = fullDefect.assignee?.group?.name,
            assigneeLogo = fullDefect.assignee?.tenant?.thumbnail,
            assigneeInitials = fullDefect.assignee?.tenant?.name,
            assignedGroup = fullDefect.assignee?.group?.name,
            assignedTo = fullDefect.assignee?.group?.id,
            defectSeverity = getSeverityStatusData(fullDefect.defect.severity),
            isOpenedByMe = isOpenedByMe,
            dateCreated = fullDefect.defect.createdAt,
            dateDue = fullDefect.defect.updatedAt,
            defectNumberCreator = "${fullDefect.user?.fullName} (${fullDefect.user?.tenant?.name})",
            defectNumberProject = "#${fullDefect.defect.numberInProject}",
            description = fullDefect.defect.description,
            inspectionContent = inspectionContent,
            defectStatus = fullDefect.defect.status,
            professionName = fullDefect.profession?.name?.translatedName,
            projectArea = "${fullDefect.space?.space?.name}, ${fullDefect.space?.parent?.name}",
            area = fullDefect.defect.area,
            attachments = getViewPagerGalleryData(fullDefect.attachmentOwnerships),
            attachmentsCount = fullDefect.attachmentOwnerships.size.toString(),
            tagNumber = "0",
            isDefectCritical = fullDefect.defect.isCritical,
            isSignatureRequired = fullDefect.defect.isSignatureRequired,
            isImageRequired = fullDefect.defect.isImageRequired
        )
    }

    /**
     * Gallery pages keep only live, non-signature attachments. A null attachment type still passes
     * the filter. Missing uploader or date become empty strings.
     */
    private fun getViewPagerGalleryData(attachmentOwnerships: List<FullAttachmentOwnership>): List<ViewPagerGalleryData>  {
        val galleryDataList = mutableListOf<ViewPagerGalleryData>()

        attachmentOwnerships.filter { it.attachmentOwnership.deletedAt == null && it.attachment?.attachment?.type!=AttachmentType.SIGNATURE}.forEach {
            val thumbnail = ViewPagerGalleryData(
                attachmentsOwnerId = it.attachmentOwnership.id,
                attachmentUrl = it.filePath,
                uploaderName = it.attachment?.user?.fullName ?: "",
                date = it.attachment?.attachment?.createdAt ?: ""
            )

            galleryDataList.add(thumbnail)
        }

        return galleryDataList
    }

    /**
     * Maps severity 1 to 4 (low to highest) to its badge. Null or any other value gives null, so
     * no badge is shown.
     */
    private fun getSeverityStatusData(severity: Int?) : CTRLStatusView.CustomStatusParam?{
        return when(severity) {
            1 -> CTRLStatusView.CustomStatusParam(
                backgroundRes = R.drawable.shape_blue2_17r,
                statusStrRes = R.string.severity_low,
                statusIconRes = R.drawable.severity_low_small
            )
            2 -> CTRLStatusView.CustomStatusParam(
                backgroundRes = R.drawable.shape_ocher3_17r,
                statusStrRes = R.string.severity_medium,
                statusIconRes = R.drawable.severity_medium_small
            )
            3 -> CTRLStatusView.CustomStatusParam(
                backgroundRes = R.drawable.shape_orange3_17r,
                statusStrRes = R.string.severity_high,
                statusIconRes = R.drawable.severity_high_small
            )
            4 -> CTRLStatusView.CustomStatusParam(
                backgroundRes = R.drawable.shape_red2_17r,
                statusStrRes = R.string.severity_highest,
                statusIconRes = R.drawable.severity_highest_small
            )
            else -> null
        }
    }
}
