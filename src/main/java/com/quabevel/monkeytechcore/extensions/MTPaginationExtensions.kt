/*
 * Connects a PagingDataAdapter's load-state updates to a progress view, an empty-state callback
 * and error handling, so one listener drives all three. While refresh is loading only the progress
 * view reacts; on any other state it is hidden, the empty check runs and the first error found is
 * handled. Each call to initFlow adds one more listener.
 */
package com.quabevel.monkeytechcore.extensions

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.quabevel.monkeytechcore.custom_views.IProgressView

fun PagingDataAdapter<*, *>.initFlow(
    emptyStateFun: (Boolean) -> Unit = {},
    context: Context?,
    fragmentManager: FragmentManager,
    progressView: IProgressView?,
) {
    addLoadStateListener { loadState ->
        if (loadState.refresh is LoadState.Loading) {
            progressView?.handleProgress(true)
        } else {
            progressView?.handleProgress(false)
            // Runs on every non-loading update, so the callback can switch back to false once
            // items arrive.
            emptyStateFun(loadState.isEmptyState(this))
            // Append is checked before prepend, then refresh, and only the first error found is
            // handled; a failed append and a failed refresh report only the append error.
            val errorState = loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
                ?: loadState.refresh as? LoadState.Error
            errorState?.let {
                it.handleErrorEvent(
                    context = context,
                    fragmentManager = fragmentManager
                )
            }
        }
    }
}


fun CombinedLoadStates.isEmptyState(adapter: PagingDataAdapter<*, *>): Boolean {
    // True only after refresh has finished, no further pages can be appended and the adapter holds
    // zero items.
    return refresh is LoadState.NotLoading && append.endOfPaginationReached && adapter.itemCount <= 0
}
