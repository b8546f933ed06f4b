/*
 * A flow collector that hands each non-null list of adapter items to the fragment's adapter
 * through initItems.
 */
package com.privaria.control.features.rfi

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.flow.FlowCollector

internal class RFIFragmentInitObserversClosure2x1(val fragment : RFIFragment):
    FlowCollector<List<MainAdapterBaseItem>?> {
    override suspend fun emit(value: List<MainAdapterBaseItem>?) {
        value?.let {
            MTLogger.s("adapterItems: $it")
            // A null adapter skips the call, and null lists never reach it.
            fragment.adapter?.initItems(it)
        }
    }
}
