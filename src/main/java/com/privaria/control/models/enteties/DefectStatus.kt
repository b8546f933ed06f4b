package com.privaria.control.models.enteties

import com.privaria.control.R

/**
 * An enumeration to list the possible statuses of a problem
 */
enum class DefectStatus(
    override val status: String,
    override val strRes: Int
) : EnumStatus {

    /**
     * When a problem is just reported and not started
     * to have been processed yet.
     */
    OPEN("open", R.string.issue_status_open),

    /**
     * When a problem's process is started but not finished
     * yet.
     */
    INQUIRY("inquiry", R.string.issue_status_inquiry),

    /**
     * When a problem is marked as done and asking for
     * approval and review.
     */
    PENDING_APPROVAL("pending-approval", R.string.in_review),

    /**
     * When a problem is cancelled.
     */
    CANCELED("cancelled", R.string.issue_status_cancelled),

    /**
     * When a problem is approved as done.
     */
    FIXED("fixed", R.string.closed)
}
