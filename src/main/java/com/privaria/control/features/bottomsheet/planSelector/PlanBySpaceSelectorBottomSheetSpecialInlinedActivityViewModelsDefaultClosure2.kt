package com.privaria.control.features.bottomsheet.planSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the given extras, falling back to the hosting activity's default creation extras.
 */
class PlanBySpaceSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Caller-supplied extras win; the activity's default extras are used only when no producer is
     * given or it returns null.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
