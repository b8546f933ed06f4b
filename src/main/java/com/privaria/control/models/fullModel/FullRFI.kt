package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterRFIListItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleRFI
import com.privaria.control.adapter.mainAdapter.PreSignedAttachmentRequest
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.User
import com.privaria.control.utils.DateUtils
import com.quabevel.monkeytechcore.extensions.getTimeAgoDate

/**
 * Joins an RFI with its author, the group it is assigned to, its space, profession, attachments
 * and comments. Every relation except the RFI itself may be missing.
 */
data class FullRFI(
    @Embedded val rfi: RFI,
    @Relation(parentColumn = "professionId", entityColumn = "id") val profession: Profession?,
    @Relation(parentColumn = "assigneeId", entityColumn = "id", entity = Group::class) val assignee: FullGroup?,
    @Relation(parentColumn = "space", entityColumn = "id", entity = Space::class) val space: FullSpace?,
    @Relation(parentColumn = "ownerId", entityColumn = "id", entity = User::class) val user: FullUser?,
    @Relation(parentColumn = "id", entityColumn = "ownerId", entity = AttachmentOwnership::class) val attachmentOwnerships: List<FullAttachmentOwnership>,
    @Relation(parentColumn = "id", entityColumn = "commentable_id") val comments: List<Comment>
) {

    /**
     * Builds the list row: the author's tenant and group on the "from" side, the assignee's tenant
     * and group on the "to" side, and the first attachment as thumbnail.
     */
    fun toFullRFIToListAdapterItem(
        preSignedAttachment: List<PreSignedAttachmentRequest>,
        userAvatar: Group?
    ) = MainAdapterRFIListItem(
        id = rfi.id,
        logo = user?.tenant?.thumbnail,
        name = user?.user?.fullName,
        groupName = userAvatar?.name,
        logoTo = assignee?.tenant?.thumbnail,
        nameTo = assignee?.tenant?.name,
        groupNameTo = assignee?.group?.name,
        counter = "#${rfi.numberInProject}",
        description = rfi.description,
        rfiAnswer = rfi.answer,
        status = rfi.status,
        profession = profession?.name?.translatedName,
        space = space?.space?.name,
        thumbnail = preSignedAttachment.firstOrNull(),
        dueDate = getStatusFromDateString(rfi.dueDate),
        createdAt = rfi.createdAt,
        updatedAt = DateUtils.parseStringDateToCalendar(rfi.updatedAt).time.getTimeAgoDate(),
        dueDateStringDate = rfi.dueDate
    )

    /**
     * Builds the header item of the single RFI screen; iAmGroupOwner is the author's group in the
     * current project.
     */
    fun toFullRFIToSingleRFIAdapterItem(
        attachmentPreSignedUrlRequests: List<PreSignedAttachmentRequest>,
        iAmGroupOwner: Group?,
        iAmOwner: Boolean,
        iAmAssignee: Boolean
    ) = MainAdapterSingleRFI(
        id = rfi.id,
        logo = user?.tenant?.thumbnail,
        name = user?.user?.fullName,
        groupName = iAmGroupOwner?.name,
        logoTo = assignee?.tenant?.thumbnail,
        nameTo = assignee?.tenant?.name,
        groupNameTo = assignee?.group?.name,
        counter = "#${rfi.numberInProject}",
        description = rfi.description,
        rfiAnswer = rfi.answer,
        status = rfi.status,
        profession = profession?.name?.translatedName,
        space = space?.space?.name,
        viewPagerData = attachmentOwnerships.map { it.toViewPagerGalleryData() },
        iAmOwner = iAmOwner,
        iAmAssignee = iAmAssignee,
        thumbnail = attachmentPreSignedUrlRequests.firstOrNull(),
        dueDate = getStatusFromDateString(rfi.dueDate),
        createdAt = rfi.createdAt,
        updatedAt = rfi.updatedAt,
        dueDateStringDate = rfi.dueDate
    )

    /**
     * A due date already passed shows red "Overdue", one within the next 48 hours ocher "Due in 48
     * hours", a later one its date on grey; no due date shows nothing.
     */
    fun getStatusFromDateString(dueDate: String?): CTRLStatusView.CustomStatusParam? {
        // Both null and "" give no status, so no due date chip is shown.
        if (dueDate.isNullOrEmpty()) return null
        // Computed when the item is built. An item already shown does not move from ocher to red
        // until it is rebuilt.
        val hoursLeft = DateUtils.getHoursDiff(DateUtils.getCurrentTimeString(), dueDate)
        // The order matters: the past is tested first, so the second branch only sees values from
        // 0 up to 48.
        return when {
            // For example -2 gives the red "Overdue" chip, 30 gives the ocher one, and 48 or more
            // gives the grey date.
            hoursLeft < 0 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_red2_17r, textColor = R.color.red, textRes = R.string.overdue
            )
            // Exactly 48 falls to the grey chip. That chip carries the formatted date as text, not
            // a string resource.
            hoursLeft < 48 -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_ocher3_17r, textColor = R.color.ocher1, textRes = R.string.due_in_48_hours
            )
            else -> CTRLStatusView.CustomStatusParam(
                bkgRes = R.drawable.shape_grey3_17r, text = DateUtils.parseStringDateToUsDate(dueDate)
            )
        }
    }
}
