/*
 * Menu entries for a single RFI, each with an int id, an icon drawable and a text resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class SingleRFIMenuItems(
    val value: Int,
    val iconRes: Int,
    @StringRes val textRes: Int
) {
    ADD_PARTICIPANTS(11, R.drawable.ic_public_group, R.string.add_participants_modal_title),
    EXPORT_PDF(12, R.drawable.ic_export_pdf, R.string.common_export_pdf),
    CANCEL_RFI(13, R.drawable.ic_cancel, R.string.kebab_menu_selector_cancel_rfi),
    /**
     * This entry uses id 5, which sits outside the 11–15 range of the other entries, and no entry
     * has id 14.
     */
    SHARE_TO_WHATSAPP(5, R.drawable.ic_whatsapp, R.string.share_whatsapp),
    COPY_LINK(15, R.drawable.ic_link, R.string.copy_link),
    ;
    companion object {
        /**
         * All ids are distinct, so at most one entry matches; fromInt(14) or fromInt(1) returns
         * null.
         */
        fun fromInt(value: Int) = values().firstOrNull{it.value == value}
    }
}
