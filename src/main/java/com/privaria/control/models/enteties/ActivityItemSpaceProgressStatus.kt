/*
 * Maps each activity status to the string it is sent or stored as and to a string resource used
 * for display, through EnumStatus.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

/**
 *  Enum abstraction for the activities status
 */
enum class ActivityItemSpaceProgressStatus(override val status: String, override val strRes: Int) : EnumStatus {
    NOT_STARTED("not-started", R.string.daily_log_status_not_started),
    STARTED("started", R.string.started),
    PENDING("pending", R.string.in_review),
    COMPLETED("completed", R.string.inspection_status_completed);
}
