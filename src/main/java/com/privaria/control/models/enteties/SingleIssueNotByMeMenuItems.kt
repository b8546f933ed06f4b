/*
 * Menu entries for an issue that the current user did not raise; only sharing is offered.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class SingleIssueNotByMeMenuItems(
    val value: Int,
    val iconRes: Int,
    @StringRes val textRes: Int
) {
    /**
     * Id 5 is also used by SingleRFIMenuItems.SHARE_TO_WHATSAPP, so an id alone does not show
     * which enum it came from.
     */
    SHARE_TO_WHATSAPP(5, R.drawable.ic_whatsapp, R.string.share_whatsapp),
    ;
    companion object {
        fun fromInt(value: Int) = values().firstOrNull{it.value == value}
    }
}
