/*
 * Supplies CreationExtras: the producer's result when a producer was given, otherwise the hosting
 * activity's default creation extras.
 */
package com.privaria.control.features.quality.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is read only when extrasProducer is null.
        return this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
