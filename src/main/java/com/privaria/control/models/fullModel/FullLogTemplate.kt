/*
 * Wraps a LogTemplate together with its reporting group and its reviewer rows, and turns them into
 * a main-list item for a daily log template. The reporter and reviewers are compared with the
 * caller's tenant and group ids to decide ownership, review rights and whether the item can be
 * clicked.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.LogReviewer
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogTemplateItem
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.LogTemplate
import com.privaria.control.utils.MTLogger

data class FullLogTemplate(
    @Embedded val logTemplate: LogTemplate,
    @Relation(parentColumn = "reporterId", entityColumn = "id", entity = Group::class) val reporter: FullGroup?,
    @Relation(parentColumn = "id", entityColumn = "template_id", entity = LogReviewer::class) val reviewers: List<FullLogReviewer>
) {
    /**
     * The last-filled time comes from this template, or else from the template of
     * closestDailyLogFilled. The status is always NOT_STARTED, whatever that log holds. With the
     * default ids of -1, both matches are false unless a stored id is itself -1.
     */
    fun toMainAdapterDailyLogTemplateItem(
        closestDailyLogFilled: FullDailyLog?,
        myGroupId: Long = -1,
        myTenantId: Long = -1,
    ): MainAdapterDailyLogTemplateItem {

        MTLogger.s("FullLogTemplate - toMainAdapterDailyLogTemplateItem: title: ${logTemplate.name}, myGroupId: $myGroupId, myTenantId: $myTenantId, group?.id: ${reporter?.group?.id} reviewers: ${reviewers.map { it.reviewer?.group?.id }}, checklist: ${logTemplate.checklistId} - ${logTemplate.isChecklistRequired}")

        return MainAdapterDailyLogTemplateItem(
            logTemplate.id,
            logTemplate.id,
            logTemplate.name,
            logTemplate.shiftType,
            DailyLogStatus.NOT_STARTED,
            logTemplate.lastFilledAt ?: closestDailyLogFilled?.logTemplate?.logTemplate?.lastFilledAt,
            reporter?.group?.name,
            reporter?.tenant?.thumbnail,
            null,
            reporter?.tenant?.id == myTenantId,
            // true when my group is one of the reviewing groups
            reviewers.mapNotNull { it.reviewer?.group?.id }.contains(myGroupId),
            false,
            isClickable(myTenantId)
        )
    }

    /**
     * A missing reporter or tenant gives a null id, which never equals a Long, so the result is
     * false.
     */
    fun isClickable(myTenantId: Long): Boolean {
        return reporter?.tenant?.id == myTenantId
    }
}
