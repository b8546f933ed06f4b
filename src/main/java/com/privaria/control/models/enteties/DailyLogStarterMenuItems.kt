/*
 * Choices for starting a day's log: from blank, copied from the previous day, or marked as a day
 * without work, coded 1 to 3.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class DailyLogStarterMenuItems(
    val value: Int,
    val iconRes: Int,
    val textRes: Int
) {
    START_FROM_BLANK(
        value = 1,
        iconRes = R.drawable.ic_blank,
        textRes = R.string.daily_log_start_blank
    ),
    COPY_FROM_PREVIOUS_DAY(
        value = 2,
        iconRes = R.drawable.ic_schedule,
        textRes = R.string.daily_log_copy_from_prev
    ),
    MARK_DAY_WITHOUT_WORK(
        value = 3,
        iconRes = R.drawable.ic_delete_button,
        textRes = R.string.daily_log_mark_as_day_without_work
    );

    companion object {
        /**
         * Linear search over the three entries; any code outside 1 to 3 gives null.
         */
        fun fromInt(value: Int): DailyLogStarterMenuItems? {
            return values().find { it.value == value }
        }
    }
}
