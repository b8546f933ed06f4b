/*
 * Menu entries offered to a log's reporter, each pairing a numeric code with an icon and a label.
 * The codes are 1 and 3, so fromInt returns null for 2 or any other unlisted code.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class DailyLogReporterMenuItems(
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
    );

    companion object {
        fun fromInt(value: Int): DailyLogReporterMenuItems? {
            return DailyLogReporterMenuItems.values().find { it.value == value }
        }
    }
}
