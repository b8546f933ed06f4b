/*
 * Supplies view model creation extras: the optional producer's result if one is given, otherwise
 * the host activity's default extras.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlanDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
