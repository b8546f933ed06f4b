/*
 * Collects the fragment's plansViewModel.pdfAction flow with collectLatest, so a newer value
 * cancels the handler still running for the previous one.
 */
package com.privaria.control.features.plansFolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFolderFragmentInitObserversClosure5x1(
    private val fragment: PlansFolderFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.pdfAction.collectLatest(PlansFolderFragmentInitObserversClosure5x1x1(fragment))
    }
}
