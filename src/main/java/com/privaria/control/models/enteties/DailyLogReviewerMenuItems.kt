/*
 * Menu entries for a log's reviewer. Edit and export reuse the reporter menu's codes 1 and 3, and
 * code 4 deletes a draft.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class DailyLogReviewerMenuItems(
    val value: Int,
    val iconRes: Int,
    val textRes: Int
) {
    EDIT_DAILY_LOG(
        value = 1,
        iconRes = R.drawable.ic_blank,
        textRes = R.string.edit
    ),
    EXPORT_PDF(
        value = 3,
        iconRes = R.drawable.ic_export_pdf,
        textRes = R.string.common_export_pdf
    ),
    DELETE(
        value = 4,
        iconRes = R.drawable.ic_delete_button,
        textRes = R.string.daily_log_delete_draft
    );

    companion object {
        /**
         * Scans every entry in order and returns null when no code matches, for example 2.
         */
        fun fromInt(value: Int): DailyLogReviewerMenuItems? {
            return DailyLogReviewerMenuItems.values().find { it.value == value }
        }
    }
}
