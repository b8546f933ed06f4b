/*
 * Lists the RFI filter choices, each pairing a backend status value with its display string
 * resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class RFIToggleState(override val status: String, override val strRes: Int): EnumStatus
{
        SHOW_ALL("show_all",R.string.show_all),
        DUE_ON_48_HOURS("due_in_48_hours", R.string.due_in_48_hours),
        OVERDUE("overdue", R.string.overdue),
}
