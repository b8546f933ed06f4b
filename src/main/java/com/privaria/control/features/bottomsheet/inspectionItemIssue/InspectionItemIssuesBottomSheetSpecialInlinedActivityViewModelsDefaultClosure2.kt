/*
 * Produces creation extras for an activity-scoped view model lookup.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class InspectionItemIssuesBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * A supplied producer wins; the activity's default extras are used only when extrasProducer is
     * null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
