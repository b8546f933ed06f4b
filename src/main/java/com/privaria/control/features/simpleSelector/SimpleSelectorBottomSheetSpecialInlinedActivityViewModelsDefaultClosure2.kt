/*
 * Produces creation extras for activity-scoped view models, preferring the given producer over the
 * activity's defaults.
 */
package com.privaria.control.features.simpleSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SimpleSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback is used only when no producer was passed, since the producer's result is
        // non-null.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
