/*
 * Menu entries for a single inspection, each with an int id, an icon drawable and a text resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class SingleInspectionMenuItems(
    val value: Int,
    val iconRes: Int,
    @StringRes val textRes: Int
) {
    EXPORT_PDF(12, R.drawable.ic_export_pdf, R.string.common_export_pdf),
    ;
    companion object {
        /**
         * Searches the entries one by one; only 12 matches, and any other id returns null.
         */
        fun fromInt(value: Int) = values().firstOrNull{it.value == value}
    }
}
