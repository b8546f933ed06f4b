/*
 * Daily log states, each pairing a lowercase hyphenated text with a label resource. toMap sends
 * that text under status. DRAFT is shown with the generic started label rather than a log-specific
 * one.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class DailyLogStatus(
    override val status: String,
    override val strRes: Int
) : EnumStatus {
    DRAFT(
        status = "draft",
        strRes = R.string.started
    ),
    IN_REVIEW(
        status = "in-review",
        strRes = R.string.daily_log_status_in_review
    ),
    COMPLETED(
        status = "completed",
        strRes = R.string.daily_log_status_completed
    ),
    DAY_WITHOUT_WORK(
        status = "day-without-work",
        strRes = R.string.daily_log_status_day_without_work
    ),
    NOT_STARTED(
        status = "not-started",
        strRes = R.string.daily_log_status_not_started
    )
}
