/*
 * Collects the simple selector flow and opens the selector on the fragment for each emission whose
 * items are non-null.
 */
package com.privaria.control.features.singleIssue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Opens the simple selector whenever data with items is emitted.
internal class SingleIssueFragmentInitObserversClosure2x1(
    private val fragment: SingleIssueFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorFlow.collectLatest {
            // An emission with null items does nothing, so the selector opens only for data that
            // has items.
            if (it.items != null) {
                fragment.openSimpleSelector(it)
            }
        }
    }
}
