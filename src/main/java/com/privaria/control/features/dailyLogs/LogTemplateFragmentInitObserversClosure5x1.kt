package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the comment section of the daily log and fills the fragment's adapter with it.
 */
internal class LogTemplateFragmentInitObserversClosure5x1(private val fragment: LogTemplateFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous block when a new value arrives, so only the latest
        // comment section is applied. A null value is skipped and leaves the adapter's items
        // unchanged.
        fragment.dailyLogViewModel.commentSection.collectLatest {
            MTLogger.s("commentSection: $it")
            it?.let { fragment.adapter.initItems(it) }
        }
    }
}
