/*
 * Parcelable CALENDAR adapter item with a filter flag that defaults to true and an optional chosen
 * date string.
 */
package com.privaria.control.adapter.mainAdapter

import kotlinx.parcelize.Parcelize

@Parcelize
data class MainAdapterCalendar(
    override var id: Long? = null,
    val isWithFilter: Boolean = true,
    val chosenDate: String? = null
) : MainAdapterBaseItem(type = MainViewType.CALENDAR)
