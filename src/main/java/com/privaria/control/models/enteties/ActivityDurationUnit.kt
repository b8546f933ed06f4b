/*
 * Duration units for activity items, each pairing a status string with a display string resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class ActivityDurationUnit(override val status: String, override val strRes: Int): EnumStatus {
    DAY(status = "day", strRes = R.string.day),
    MONTH(status = "month", strRes = R.string.month),
    YEAR(status = "year", strRes = R.string.year)
}
