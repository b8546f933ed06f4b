/*
 * Room result row that joins a log review with its daily log and its reviewer group, loaded by
 * matching logId and reviewerId to ids. It converts to a comment item for the main adapter and
 * takes the author flag from the caller.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentItem
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.LogReview
import com.privaria.control.utils.DateUtils

data class FullLogReview(
    @Embedded val logReview: LogReview,
    @Relation(parentColumn = "logId", entityColumn = "id") val dailyLog: DailyLog?,
    @Relation(parentColumn = "reviewerId", entityColumn = "id", entity = Group::class) val reviewer: FullGroup?,
)
{
    /**
     * A missing reviewer, group name, tenant name or comment becomes an empty string, while the
     * tenant thumbnail may stay null. The third argument is always empty, and createdAt is parsed
     * by DateUtils.stringToDate.
     */
    fun toMainAdapterCommentItem(isCreatedByMe: Boolean): MainAdapterCommentItem{
        return MainAdapterCommentItem(
            this.logReview.id,
            this.reviewer?.group?.name ?: "",
            "",
            this.logReview.comment ?: "",
            this.reviewer?.tenant?.thumbnail,
            this.reviewer?.tenant?.name ?: "",
            isCreatedByMe,
            DateUtils.stringToDate(this.logReview.createdAt)
        )
    }
}
