/*
 * Collects PDF requests from the view model, opens each non-null URL with its MIME type through
 * the fragment, and then clears the backing value so each request is handled only once.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleInspectionFragmentInitObserversClosure4x1(
    private val fragment: SingleInspectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleInspectionViewModel.pdfAction.collectLatest { url ->
            MTLogger.s("pdfAction: $url")
            // A null request or a null URL skips opening, but it is still cleared below.
            url?.url?.let { pdfUrl ->
                fragment.openPdf(pdfUrl, url.mimeType)
            }
            // Consume the action so it is not handled again
            fragment.singleInspectionViewModel._pdfAction.value = null
        }
    }
}
