/*
 * Supplies creation extras for an activity-scoped view model, using the given producer when
 * present, otherwise the hosting activity's defaults.
 */
package com.privaria.control.features.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlanAllocationDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * Without a producer, requireActivity throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
