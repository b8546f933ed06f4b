/*
 * Handles the feature-item-created signal, refreshing RFI data when it is true and then resetting
 * the shared value to null.
 */
package com.privaria.control.features.rfi

import com.privaria.control.utils.MTLogger

internal class RFIFragmentInitObserversClosure6x1x1(val fragment: RFIFragment) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(isDone: Boolean?) {
        MTLogger.s("onFeatureItemCreatedDone: $isDone")
        isDone?.let { done ->
            if (done) fragment.RFIViewModel.refreshData()
            // Cleared after both true and false; a null input skips the refresh and this reset.
            fragment.mainViewModel._onFeatureItemCreatedDone.value = null
        }

    }
}
