/*
 * Gives CreationExtras for a view model scoped to the activity, preferring a non-null
 * extrasProducer and otherwise falling back to the activity's defaults.
 */
package com.privaria.control.features.singleRFI

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Produces CreationExtras from the hosting Activity's DefaultViewModelCreationExtras.
class SingleRFIFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The fallback runs only when no producer was supplied, and it needs an attached activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
