/*
 * Flattens a FullDefect and its related user, assignee, profession, space and attachments into the
 * MainAdapterSingleIssue row model. mapToSingleIssueItem copies most fields directly. It builds
 * the gallery with getViewPagerGalleryData and turns the numeric severity into status chip
 * parameters with getSeverityStatusData. Relations are read with safe calls, so a missing user,
 * assignee or tenant gives null fields instead of an exception. The mapper is injectable, takes no
 * dependencies and keeps no state.
 */
package com.privaria.control.adapter.mappers

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.models.fullModel.ViewPagerGalleryData

import javax.inject.Inject

class FullDefectToMainAdapterSingleIssueMapper @Inject constructor (){

    fun mapToSingleIssueItem(fullDefect : FullDefect, isOpenedByMe:Boolean?, inspectionContent: String?) : MainAdapterSingleIssue {
        // The gallery list is built once so that viewPagerCounter always equals its length. For
        // example, three remaining attachments give "3".
        val viewPagerData = getViewPagerGalleryData(fullDefect.attachmentOwnerships)
        return MainAdapterSingleIssue(
            id = fullDefect.defect.id,
            logo = fullDefect.user?.tenant?.thumbnail,
            name = fullDefect.user?.tenant?.name,
            groupName = fullDefect.assignee?.group?.name,
            logoTo = fullDefect.assignee?.tenant?.thumbnail,
            nameTo = fullDefect.assignee?.tenant?.name,
            groupNameTo = fullDefect.assignee?.group?.name,
            assigneeId = fullDefect.assignee?.group?.id,
            severityCounter = getSeverityStatusData(fullDefect.defect.severity),
            isOpenedByMe = isOpenedByMe,
            createdAt = fullDefect.defect.createdAt,
            updatedAt = fullDefect.defect.updatedAt,
            openedBy = "${fullDefect.user?.fullName} (${fullDefect.user?.tenant?.name})",
            counter = "#${fullDefect.defect.numberInProject}",
            description = fullDefect.defect.description,
            inspectionContent = inspectionContent,
            status = fullDefect.defect.status,
            profession = fullDefect.profession?.name?.translatedName,
            space = fullDefect.space?.getFullSpaceName() ?: "",
            area = fullDefect.defect.area,
            viewPagerData = viewPagerData,
            viewPagerCounter = viewPagerData.size.toString(),
            commentCounter = "0",
            isCritical = fullDefect.defect.isCritical,
            isSignatureRequired = fullDefect.defect.isSignatureRequired,
            isImageRequired = fullDefect.defect.isImageRequired
        )
    }

    /**
     * Keeps the input order and returns one gallery entry for each kept attachment ownership. An
     * empty input gives an empty list.
     */
    private fun getViewPagerGalleryData(attachmentOwnerships: List<FullAttachmentOwnership>): List<ViewPagerGalleryData>  {
        val galleryDataList = mutableListOf<ViewPagerGalleryData>()

        // Soft-deleted ownerships (deletedAt set) and signature attachments are dropped. An
        // ownership whose attachment or type is null passes the type check, because null differs
        // from SIGNATURE.
        attachmentOwnerships.filter { it.attachmentOwnership.deletedAt == null && it.attachment?.attachment?.type!=AttachmentType.SIGNATURE}.forEach {
            val thumbnail = ViewPagerGalleryData(
                attachmentOwnershipId = it.attachmentOwnership.id,
                image = it.getFilePath(),
                createName = it.attachment?.user?.fullName ?: "",
                createdAt = it.attachment?.attachment?.createdAt ?: ""
            )

            galleryDataList.add(thumbnail)
        }

        return galleryDataList
    }

    /**
     * Severity 1 to 4 maps to the low, medium, high and highest chips in that order. Any other
     * value, including 0 or null, returns null, so the row gets no severity chip parameters.
     */
    private fun getSeverityStatusData(severity: Int?) : CTRLStatusView.CustomStatusParam?{
        return when(severity) {
            1 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_blue2_17r,
                textRes = R.string.severity_low,
                icon = R.drawable.severity_low_small
            )
            2 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_ocher3_17r,
                textRes = R.string.severity_medium,
                icon = R.drawable.severity_medium_small
            )
            3 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_orange3_17r,
                textRes = R.string.severity_high,
                icon = R.drawable.severity_high_small
            )
            4 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_red2_17r,
                textRes = R.string.severity_highest,
                icon = R.drawable.severity_highest_small
            )
            else -> null
        }
    }
}
