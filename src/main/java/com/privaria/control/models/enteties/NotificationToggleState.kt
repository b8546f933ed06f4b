/*
 * Two notification scope choices, each pairing an API status string with a display string
 * resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class NotificationToggleState(override val status: String, override val strRes: Int) : EnumStatus {
    THIS_PROJECT("this_project", R.string.notifications_this_project),
    ALL_PROJECTS("all_projects", R.string.notifications_all_projects),
}
