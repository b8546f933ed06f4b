/*
 * Defines the entries of a "more" menu, each pairing a numeric value with an icon and a text
 * resource. fromInt maps a value back to its entry.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class FeatureMoreMenuItems(val value: Int, val iconRes: Int, val textRes: Int) {
    PROFILE(9, R.drawable.selector_ic_menu_profile, R.string.my_profile),
    WHATSAPP(10, R.drawable.ic_menu_whatsapp, R.string.contact_us),
    SUPPORT(11, R.drawable.ic_menu_support, R.string.support);

    companion object {
        /**
         * Scans the three entries in order and returns null for any value without a match, for
         * example fromInt(12).
         */
        fun fromInt(value: Int) = FeatureMoreMenuItems.values().firstOrNull { it.value == value }
    }
}
