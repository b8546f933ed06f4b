/*
 * Room query result that embeds a daily log and loads its log template, responding group and
 * weather by matching the log's foreign-key columns to each entity's id; any of these relations
 * may be null. The caller's group and tenant ids set the role and clickability flags when the log
 * becomes a main-adapter item. getNextToRespond walks the template's ordered reviewer group ids to
 * pick who responds after the current one.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogTemplateItem
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.LogTemplate
import com.privaria.control.models.enteties.LogTenant
import com.privaria.control.models.enteties.Weather

data class FullDailyLog(
    @Embedded
    val dailyLog: DailyLog,
    @Relation(
        entity = LogTemplate::class,
        parentColumn = "log_template_id",
        entityColumn = "id"
    )
    val logTemplate: FullLogTemplate?,
    @Relation(
        entity = Group::class,
        parentColumn = "respond_group_id",
        entityColumn = "id"
    )
    val group: FullGroup?,
    @Relation(
        entity = Weather::class,
        parentColumn = "weather_id",
        entityColumn = "id"
    )
    val weather: Weather?
) {
    /**
     * iAmReviewer holds when the caller's group is any template reviewer group or the respond
     * group. Elvis binds tighter than ||, so a null reviewer list becomes false before the respond
     * group check. The date is passed only when showDate is set.
     */
    fun toMainAdapterDailyLogTemplateItem(
        myGroupId: Long = -1L,
        forceReporter: Boolean = false,
        showDate: Boolean = false,
        myTenantId: Long = -1L,
        logTenant: LogTenant? = null
    ) =
        MainAdapterDailyLogTemplateItem(
            id = dailyLog.id,
            title = logTemplate?.logTemplate?.name,
            shift = logTemplate?.logTemplate?.shiftType,
            status = dailyLog.status,
            lastFilled = dailyLog.statusUpdatedAt,
            nextToResponse = group?.group?.name,
            nextToResponseLogo = group?.tenant?.thumbnail,
            dailyLogDate = if (showDate) dailyLog.date else null,
            iAmReporter = logTemplate?.reporter?.tenant?.id == myTenantId || forceReporter,
            iAmReviewer  = logTemplate?.reviewers?.map { it.reviewer?.group?.id }
                ?.contains(myGroupId) ?: false || group?.group?.id == myGroupId,
            iAmNextReviewer = iAmNextReviewer(myGroupId),
            isClickable = isClickable(myTenantId, logTenant)
        )

    fun isClickable(myTenantId: Long, logTenant: LogTenant?):Boolean {
        // Drafts open only for the template's reporter tenant, completed logs only for permitted
        // watchers, and every other status is clickable.
        return when(dailyLog.status){
            DailyLogStatus.DRAFT-> isUserIsFiller(myTenantId)
            DailyLogStatus.COMPLETED-> isUserWatcher(myTenantId, logTenant)
            else-> true
        }
    }

    // Without a log tenant everyone may watch; otherwise only the matching tenant
    private fun isUserWatcher(myTenantId: Long, logTenant: LogTenant?): Boolean {
        return logTenant?.let { it.tenantId == myTenantId } ?: true
    }

    /**
     * A missing template, reporter or tenant gives null, which never equals a Long, so the result
     * is false.
     */
    private fun isUserIsFiller(myTenantId: Long): Boolean = logTemplate?.reporter?.tenant?.id == myTenantId

    private fun iAmNextReviewer(myGroupId: Long): Boolean {
        val logTemplateReviewers = logTemplate?.reviewers ?: return false
        if (logTemplateReviewers.isEmpty()) return false
        // The current reviewer counts, falling back to the first when none is set. Members of the
        // respond group are treated as next reviewer at any stage.
        return (dailyLog.nextToRespondId ?: logTemplateReviewers.first().reviewer?.group?.id) == myGroupId ||
            group?.group?.id == myGroupId
    }

    // Reviewer group following the current one; the first if the current is unknown, the current if it is the last
    fun getNextToRespond(): Long? {
        val dailyLogNextToRespondId = dailyLog.nextToRespondId
        // mapNotNull drops reviewers without a group id, so positions count only known ids and the
        // list holds no null.
        val logTemplateReviewersIdsList =
            logTemplate?.reviewers?.mapNotNull { it.reviewer?.group?.id } ?: listOf()
        if (logTemplateReviewersIdsList.isEmpty()) return null
        // For reviewers [5, 7, 9], current 7 gives index 1 and returns 9, and current 9 returns 9.
        // A null or unlisted current gives -1 and returns 5.
        val index = logTemplateReviewersIdsList.indexOf(dailyLogNextToRespondId)
        if (index == -1) return logTemplateReviewersIdsList.first()
        if (index == logTemplateReviewersIdsList.lastIndex) return dailyLogNextToRespondId
        return logTemplateReviewersIdsList[index + 1]
    }
}
