/*
 * Supplies the CreationExtras used when creating an activity-scoped view model for the fragment.
 */
package com.privaria.control.features.singlePlan.planInbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlanInboxFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer result wins; a null producer or null result falls back to the
        // activity defaults.
        extrasProducer?.invoke()?.let {
            return it
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
