/*
 * Navigates only when the current destination defines the direction's action, otherwise silently
 * does nothing.
 */
package com.quabevel.monkeytechcore.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(direction: NavDirections?) {
    direction ?: return
    currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction)
    }
}
