/*
 * Supplies CreationExtras for an activity-scoped view model: the given producer's result when one
 * is passed, otherwise the hosting activity's default extras.
 */
package com.privaria.control.features.singleRFI

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Produces CreationExtras from the hosting Activity's DefaultViewModelCreationExtras.
class SingleRFIFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
