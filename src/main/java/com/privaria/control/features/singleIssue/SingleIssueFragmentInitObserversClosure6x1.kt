/*
 * Opens the PDF for each non-null pdfAction that carries a URL, passing its MIME type, then clears
 * the action.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleIssueFragmentInitObserversClosure6x1(
    private val fragment: SingleIssueFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleIssueViewModel.pdfAction.collectLatest {
            MTLogger.s("pdfAction: $it")
            it?.let {
                it.url?.let { url ->
                    fragment.openPdf(url, it.mimeType)
                    // Clearing the held value keeps a later collector from receiving the same
                    // action and opening that PDF again.
                    fragment.singleIssueViewModel._pdfAction.value = null
                }
            }
        }
    }
}
