/*
 * Suspend block that logs every pdfAction value and, when it carries a non-null url, opens that
 * PDF with its mime type through the fragment.
 */
package com.privaria.control.features.singleRFI

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleRFIFragmentInitObserversClosure8x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleRFIViewModel.pdfAction.collectLatest {
            MTLogger.s("pdfAction: $it")
            it?.let {
                it.url?.let { url ->
                    fragment.openPdf(url, it.mimeType)
                    // Resetting to null consumes the action; actions without a url are left as
                    // they are.
                    fragment.singleRFIViewModel._pdfAction.value = null
                }
            }
        }
    }
}
