/*
 * Shows a short "Loading..." toast whenever the view-model's loading state becomes true, then
 * resets the state to null after every value.
 */
package com.privaria.control.features.createFeatureItem

import android.widget.Toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateFeatureItemActivityInitObserversClosure4x1(
    private val activity: CreateFeatureItemActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.createFeatureItemViewModel.loadingState.collectLatest { loading ->
            loading?.let {
                // A false value only gets reset; no code hides the toast, which expires on its own
                // after LENGTH_SHORT.
                if (loading == true) {
                    Toast.makeText(activity, "Loading...", Toast.LENGTH_SHORT).show()
                }
            }
            activity.createFeatureItemViewModel._loadingState.value = null
        }
    }
}
