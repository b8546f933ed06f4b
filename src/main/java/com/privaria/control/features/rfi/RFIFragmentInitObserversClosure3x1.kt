/*
 * Collects headerDataFlow and rebuilds the fragment header for each value, first picking the
 * layout from whether switch buttons exist, then passing counters and switch buttons to the header
 * adapter. Nothing happens while the binding is null.
 */
package com.privaria.control.features.rfi

import com.quabevel.monkeytechcore.extensions.isNull

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIFragmentInitObserversClosure3x1(val fragment: RFIFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.RFIViewModel.headerDataFlow.collectLatest { headerData ->
            MTLogger.s("headerDataFlow: $headerData")
            fragment.binding?.let { root ->
                if(headerData?.switchBtns.isNull())
                    fragment.binding?.RFIFragHeader?.initUiLayouts(13)
                else
                    fragment.binding?.RFIFragHeader?.initUiLayouts(7)

                root.RFIFragHeader.initHeaderAdapter(headerData?.counters, headerData?.switchBtns)
            }

        }
    }
}
