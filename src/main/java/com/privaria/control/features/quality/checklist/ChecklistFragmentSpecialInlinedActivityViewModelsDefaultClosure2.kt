/*
 * Supplies CreationExtras for creating a view model: the given producer's extras when one was
 * passed, otherwise the hosting activity's default extras.
 */
package com.privaria.control.features.quality.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is reached only when extrasProducer is null.
        return this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
