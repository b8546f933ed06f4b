/*
 * Receives a possibly null multi selector result and hands non-null results to the fragment's
 * handler. Null results are dropped silently.
 */
package com.privaria.control.features.singleRFI

import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel

/** Passes a non-null multi selector result on to the fragment. */
internal class SingleRFIFragmentInitObserversClosure5x1x1(
    private val fragment: SingleRFIFragment
) : suspend (SimpleSelectorViewModel.SimpleMultiSelectorResult?) -> Unit {

    override suspend fun invoke(result: SimpleSelectorViewModel.SimpleMultiSelectorResult?) {
        if (result != null) {
            fragment.handleSimpleMultiSelectorResult(result)
        }
    }
}
