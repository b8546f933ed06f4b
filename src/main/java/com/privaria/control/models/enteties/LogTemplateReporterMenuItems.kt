/*
 * Lists the kebab-menu actions for a log template, each with a numeric code, an icon and a label.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class LogTemplateReporterMenuItems(val value: Int, val iconRes: Int, val textRes: Int) {
    EDIT(1, R.drawable.ic_edit, R.string.edit),
    SHARE(2, R.drawable.ic_share, R.string.share_button),
    DOWNLOAD_PDF(3, R.drawable.ic_pdf_bnw_small, R.string.kebab_menu_download_pdf),
    CANCEL(4, R.drawable.ic_cancel, R.string.Cancel),;

    companion object {
        /**
         * Returns the item whose code matches, or null when no item has that code, such as 5.
         */
        fun fromInt(value: Int): LogTemplateReporterMenuItems? {
            return values().find { it.value == value }
        }
    }
}
