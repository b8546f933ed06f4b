/*
 * Suspend block that observes the view model's singleIssueAction flow for as long as its coroutine
 * runs.
 */
package com.privaria.control.features.singleIssue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleIssueFragmentInitObserversClosure5x1(
    private val fragment: SingleIssueFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler as soon as a newer action arrives.
        fragment.singleIssueViewModel.singleIssueAction.collectLatest(
            SingleIssueFragmentInitObserversClosure5x1x1(fragment)
        )
    }
}
