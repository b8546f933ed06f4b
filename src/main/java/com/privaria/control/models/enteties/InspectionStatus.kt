/*
 * Enumerates whole-inspection states, each pairing a status string with a label string resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class InspectionStatus(override val status: String, @StringRes override val strRes: Int) :
    EnumStatus {
    PENDING("pending", R.string.inspection_status_pending),
    /**
     * Its status string "in-progress" differs from the constant name IN_PROGRESS.
     */
    IN_PROGRESS("in-progress", R.string.started),
    COMPLETED("completed", R.string.inspection_status_completed),
    CANCELLED("cancelled", R.string.inspection_status_cancelled)
}
