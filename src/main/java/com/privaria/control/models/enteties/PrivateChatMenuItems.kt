/*
 * Private chat menu entries, each tying a numeric id to a drawable icon and a string label
 * resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.privaria.control.R

enum class PrivateChatMenuItems(val value:Int, @DrawableRes val iconRes: Int, @StringRes val textRes:Int) {
    ADD_PARTICIPANTS(11, R.drawable.ic_public_group, R.string.add_participants_modal_title);

    companion object {
        /**
         * Returns null when no entry has the given id, for example 12.
         */
        fun fromInt(value: Int) = PrivateChatMenuItems.values().find { it.value == value }
    }
}
