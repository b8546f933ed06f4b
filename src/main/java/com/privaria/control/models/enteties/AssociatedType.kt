/*
 * Pairs each associated record kind with a status string and a display string resource through
 * EnumStatus.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class AssociatedType(override val status: String, override val strRes: Int): EnumStatus {
    DAILY_LOG("DailyLog", R.string.daily_logs),
    SUBMITTAL("Submittal", R.string.submittals_dashboard_single);
}
