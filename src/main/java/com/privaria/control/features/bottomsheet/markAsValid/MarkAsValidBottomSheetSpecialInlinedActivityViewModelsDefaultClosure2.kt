/*
 * Produces the creation extras used to build a view model, taking the given producer's result when
 * one is supplied and the host activity's defaults otherwise.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MarkAsValidBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * With extrasProducer null, the activity defaults are used, and a non-null producer is called
     * again on every invoke.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
