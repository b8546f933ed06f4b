/*
 * Gives the CreationExtras for building a view model: the producer's result when there is a
 * producer and it returns non-null, otherwise the host activity's default extras.
 */
package com.privaria.control.features.plansFolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlansFolderFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
