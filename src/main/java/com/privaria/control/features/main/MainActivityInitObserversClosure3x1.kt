/*
 * Logs every item list the feature menu view model emits and hands each non-null list to the
 * activity's feature menu handler. A null list is only logged.
 */
package com.privaria.control.features.main

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure3x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.featureMenuViewModel.featureMenuAdapterItems.collectLatest {
            MTLogger.s("featureMenu items: ${it}")
            if (it != null) {
                activity.handleFeatureMenu(it)
            }
        }
    }
}
