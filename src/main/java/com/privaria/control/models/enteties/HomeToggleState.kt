/*
 * Three home-screen filter choices, each pairing a status key with a display string resource
 * through EnumStatus.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class HomeToggleState(
        override val status: String,
        override val strRes: Int
): EnumStatus {
    OPEN_ITEMS("open_items", R.string.home_state_open_items),
    DAYS_7("updated_7_days", R.string.home_updated_7_days),
    LAST_24_HOURS("updated_24_hrs", R.string.home_updated_24_hrs)
}
