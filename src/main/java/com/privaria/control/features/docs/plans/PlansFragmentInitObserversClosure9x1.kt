/*
 * Collects the plans view model's PDF actions and opens each one's URL with its MIME type. It then
 * resets the action to null, so each action is handled once.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure9x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.pdfAction.collectLatest {
            MTLogger.s("pdfAction: $it")

            // Clearing the action emits null again, and this check makes that emission do nothing.
            if (it !== null) {
                // A null url ends this emission early, so the action is neither opened nor
                // cleared.
                val url: String = it?.url ?: return@collectLatest

                fragment.openPdf(url, it.mimeType)
                // Consume the action so it is not handled again
                fragment.plansViewModel._pdfAction.value = null
            }
        }
    }
}
