/*
 * Suspending collector that delivers every activity-result value from the view-model to the
 * activity's onActivityResult overload.
 */
package com.privaria.control.features.createFeatureItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards the activity results emitted by the view-model to the activity
 */
internal class CreateFeatureItemActivityInitObserversClosure2x1(
    private val activity: CreateFeatureItemActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the stage, PDF and loading collectors, this one never resets the flow value after
        // delivery.
        activity.createFeatureItemViewModel.onActivityResultFlow.collectLatest { onActivityResult ->
            activity.onActivityResult(onActivityResult)
        }
    }
}
