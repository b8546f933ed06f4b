/*
 * Project states, each pairing a status string with a display string resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class ProjectStatus(override val status: String, override val strRes: Int) : EnumStatus {
    ACTIVE("active", R.string.active),
    INACTIVE("inactive", R.string.inactive);
}
