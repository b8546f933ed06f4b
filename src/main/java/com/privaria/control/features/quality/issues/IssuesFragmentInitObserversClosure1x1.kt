/*
 * Mirrors each non-null showPb value onto the issues progress bar's visibility; null values are
 * only logged.
 */
package com.privaria.control.features.quality.issues

import android.view.View

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IssuesFragmentInitObserversClosure1x1(
    private val fragment: IssuesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.issuesViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            it?.let {
                // Does nothing while binding is null; false uses GONE, so the bar takes no layout
                // space.
                fragment.binding?.issuesPb?.visibility = if (it)  View.VISIBLE else View.GONE
            }
        }
    }
}
