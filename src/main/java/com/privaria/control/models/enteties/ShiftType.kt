/*
 * Shift kinds for EnumStatus, each pairing a lowercase status string with a string resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class ShiftType(override val status: String, override val strRes: Int) : EnumStatus {
    DAY("day", R.string.day),
    NIGHT("night", R.string.night)
}
