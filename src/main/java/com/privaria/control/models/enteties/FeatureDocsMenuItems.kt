/*
 * Enum of document menu entries, each pairing a numeric code with an icon selector drawable and a
 * label string.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class FeatureDocsMenuItems(val value: Int, val iconRes: Int, val textRes: Int) {
    DAILY_LOG(
        3,
        R.drawable.selector_ic_menu_dailylog,
        R.string.daily_logs
    ),
    GALLERY(
        5,
        R.drawable.selector_ic_menu_gallery,
        R.string.gallery_tab
    ),
    PLANS(
        6,
        R.drawable.selector_ic_menu_plans,
        R.string.plans_title
    ),
    RFI(
        7,
        R.drawable.selector_ic_menu_rfi,
        R.string.rfi_tab
    );

    companion object {
        /**
         * Linear search by code that returns null for an unmatched number; for example, 4 gives
         * null because the codes are 3, 5, 6 and 7.
         */
        fun fromInt(value: Int): FeatureDocsMenuItems? {
            return entries.find { it.value == value }
        }
    }
}
