/*
 * Collects the single issue view model's defect flow and logs each emitted list before giving it
 * to the fragment's adapter through initItems.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Feeds every emitted defect list into the fragment's adapter.
internal class SingleIssueFragmentInitObserversClosure1x1(
    private val fragment: SingleIssueFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, work for an older list is cancelled if a newer list arrives before
        // that work finishes.
        fragment.singleIssueViewModel.defectFlow.collectLatest {
            MTLogger.s("single defect fragment data: $it")
            fragment.binding.apply {
                fragment.adapter.initItems(it)
            }
        }
    }
}
