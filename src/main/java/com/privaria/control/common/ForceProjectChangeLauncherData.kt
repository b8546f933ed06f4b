/*
 * Holds optional project and action identifiers, plus client action and action name, for forcing a
 * project change.
 */
package com.privaria.control.common

data class ForceProjectChangeLauncherData(
    val projectId: Long? = null,
    val actionId: Long? = null,
    val clientAction: String? = null,
    val actionName: String? = null,
)
