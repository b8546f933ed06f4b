/*
 * Enumerates checklist lifecycle states, each pairing a lowercase status string with a string
 * resource id, as the EnumStatus contract requires.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class ChecklistStatus(override val status: String, override val strRes: Int): EnumStatus{
    DRAFT("draft", R.string.checklist_status_draft),
    ACTIVE("active", R.string.checklist_status_active),
    INACTIVE("inactive", R.string.checklist_status_inactive),
    REPLACED("replaced", R.string.checklist_status_replaced)
}
