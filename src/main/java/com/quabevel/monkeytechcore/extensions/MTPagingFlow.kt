@file:JvmName("MTPagingFlow")

package com.quabevel.monkeytechcore.extensions

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import com.quabevel.monkeytechcore.custom_views.IProgressView

/**
 * [PagingDataAdapter.initFlow] with the adapter as the first argument, the form the base screens
 * (MTBaseActivity, MTBaseDialog, MTBaseFragment) call.
 */
fun initFlow(
    adapter: PagingDataAdapter<*, *>,
    emptyStateFun: (Boolean) -> Unit = {},
    context: Context?,
    childFrMng: FragmentManager,
    progressView: IProgressView?,
) {
    // This forwards the call unchanged. emptyStateFun defaults to doing nothing, so callers
    // without an empty state can leave it out.
    adapter.initFlow(emptyStateFun, context, childFrMng, progressView)
}
