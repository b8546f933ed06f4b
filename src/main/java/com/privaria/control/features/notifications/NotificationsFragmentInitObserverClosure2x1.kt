/*
 * Follows the notifications view model's loading flag and hands each value to a per-value
 * collector tied to the same fragment.
 */
package com.privaria.control.features.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class NotificationsFragmentInitObserverClosure2x1(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler still running when a newer value arrives.
        fragment.notificationsViewModel.showPb.collectLatest(
            NotificationsFragmentInitObserverClosure2x1x1(fragment)
        )
    }
}
