/*
 * Watches the view model's scrollDown flow; a non-null value scrolls the list toward its last
 * adapter position, and the request is then set back to null through the mutable backing field so
 * it is handled once.
 */
package com.privaria.control.features.singleIssue

import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Scrolls the list to its last item on request, then resets the request.
internal class SingleIssueFragmentInitObserversClosure4x1(
    private val fragment: SingleIssueFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleIssueViewModel.scrollDown.collectLatest {
            if (it != null){
                // Item count minus one: with 5 items lastPosition is 4; a missing binding, list or
                // adapter gives null, and no scroll happens.
                val lastPosition = fragment.binding?.singleIssueRV?.adapter?.itemCount?.minus(1)

                if (lastPosition != null) {
                    MTLogger.s("scrollDown: $it, lastPosition: $lastPosition")

                    (fragment.binding?.singleIssueRV?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastPosition ,2)
                }

                // This reset runs even when no scroll happened, and the null it emits is ignored
                // by the check above.
                fragment.singleIssueViewModel._scrollDown.value = null
            }
        }
    }
}
