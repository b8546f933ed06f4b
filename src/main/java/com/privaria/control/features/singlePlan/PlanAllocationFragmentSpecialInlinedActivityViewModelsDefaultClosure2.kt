/*
 * Supplies creation extras for an activity-scoped view model: the producer's extras when a
 * producer is given, otherwise the host activity's defaults.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> @JvmSuppressWildcards CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * The fallback uses requireActivity, so it throws when the fragment is detached.
     */
    public override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
