/*
 * Menu entries for an issue raised by the current user, each with an int id, an icon and a text
 * resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class SingleIssueByMeMenuItems(
    val value: Int,
    val iconRes: Int,
    @StringRes val textRes: Int
) {
    EDIT(1, R.drawable.ic_edit, R.string.edit),
    SHARE(2, R.drawable.ic_share, R.string.share_button),
    DOWNLOAD_PDF(3, R.drawable.ic_pdf_bnw_small, R.string.kebab_menu_download_pdf),
    CANCEL(4, R.drawable.ic_cancel, R.string.Cancel),
    ;
    companion object {
        /**
         * Ids 1 to 4 each return one entry; 0, 5 or any other value returns null.
         */
        fun fromInt(value: Int) = values().firstOrNull{it.value == value}
    }
}
