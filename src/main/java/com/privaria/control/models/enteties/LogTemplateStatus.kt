/*
 * Two template states, each pairing its API status string with a label resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class LogTemplateStatus(override val status: String, override val strRes: Int): EnumStatus {
    ACTIVE("active", R.string.active),
    INACTIVE("inactive", R.string.inactive),
}
