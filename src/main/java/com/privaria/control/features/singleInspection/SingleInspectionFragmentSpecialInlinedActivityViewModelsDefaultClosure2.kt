/*
 * Picks the CreationExtras used to create view models from the caller's producer, or the host
 * activity's defaults.
 */
package com.privaria.control.features.singleInspection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// creation extras, falling back to the activity's defaults
class SingleInspectionFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall back to the activity's default
        // extras.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
