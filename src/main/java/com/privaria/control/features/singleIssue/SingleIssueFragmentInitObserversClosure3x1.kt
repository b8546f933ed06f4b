/*
 * Collects selector results from the simple selector view model and hands each non-null result to
 * the fragment's handler.
 */
package com.privaria.control.features.singleIssue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Forwards non-null simple selector results to the fragment.
internal class SingleIssueFragmentInitObserversClosure3x1(
    private val fragment: SingleIssueFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorResult.collectLatest {
            // Null results are skipped, so a cleared or empty result triggers no handling.
            if (it != null) {
                fragment.handleSimpleSelectorResult(it)
            }
        }
    }
}
