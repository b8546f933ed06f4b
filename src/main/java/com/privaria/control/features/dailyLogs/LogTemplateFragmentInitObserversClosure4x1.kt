/*
 * Collects the view model's associated data and forwards each non-null value to the fragment's
 * handleInspectionData; null emissions are only logged.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LogTemplateFragmentInitObserversClosure4x1(
    private val fragment: LogTemplateFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dailyLogViewModel.associatedData.collectLatest {
            MTLogger.s("associatedData: $it")

            it?.let {
                fragment.handleInspectionData(it)
            }
        }
    }
}
