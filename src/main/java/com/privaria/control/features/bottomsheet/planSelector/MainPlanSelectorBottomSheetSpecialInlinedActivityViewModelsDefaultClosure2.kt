/*
 * Supplies the CreationExtras used when creating activity-scoped view models.
 */
package com.privaria.control.features.bottomsheet.planSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MainPlanSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied extras producer takes priority; only when it is null are the activity's
        // default extras used, which needs an attached fragment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
