/*
 * Yields the producer's extras when one is supplied, and falls back to the host activity's default
 * view-model creation extras when it is null.
 */
package com.privaria.control.features.rfi

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
