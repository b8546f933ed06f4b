/*
 * Collects the view model's minimal header flag and, each time it emits true, hides the space and
 * area views and then sets the backing value to null.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * hide space and area if minimal header type is true
 */
internal class SingleInspectionFragmentInitObserversClosure5x1(private val fragment: SingleInspectionFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleInspectionViewModel.isMinimalHeaderType.collectLatest {
            MTLogger.s("isMinimalHeaderType: $it")
            // Only true acts here; false and null are logged and skipped.
            if (it == true) {
                fragment.hideSpaceAndArea()
                // Set only after hiding, so each true is handled once.
                fragment.singleInspectionViewModel._isMinimalHeaderType.value = null
            }
        }
    }
}
