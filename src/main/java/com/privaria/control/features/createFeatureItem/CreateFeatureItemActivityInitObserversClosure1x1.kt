/*
 * Suspending collector that passes each non-null stage from the view-model's stage flow to the
 * activity, then clears the flow so one stage is handled once.
 */
package com.privaria.control.features.createFeatureItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Reacts to the stage changes in the view-model
 */
internal class CreateFeatureItemActivityInitObserversClosure1x1(
    private val activity: CreateFeatureItemActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.createFeatureItemViewModel.currStageFlow.collectLatest { stages ->
            if (stages != null) {
                activity.handleStageChange(stages)
                // Clearing consumes the stage; the null this writes is skipped by the check above.
                activity.createFeatureItemViewModel._currStageFlow.value = null
            }
        }
    }
}
