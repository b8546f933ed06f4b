/*
 * Lists the issue and checklist menu entries with their icon and text resources, which can be
 * looked up by numeric value.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class FeatureQualityMenuItems(val value: Int, val iconRes: Int, val textRes: Int) {
    ISSUE(1, R.drawable.selector_ic_menu_issue, R.string.issues_tab),
    CHECKLIST(2, R.drawable.selector_ic_menu_checklist, R.string.checklist_tab);

    companion object {
        /**
         * Returns null for any value other than 1 or 2.
         */
        fun fromInt(value: Int) = FeatureQualityMenuItems.values().firstOrNull { it.value == value }
    }
}
