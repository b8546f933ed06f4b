/*
 * Supplies creation extras for an activity-scoped view model: the producer's result when one is
 * given, otherwise the activity's default extras.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SingleInspectionItemBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    /**
     * The fallback runs only when extrasProducer is null, and requireActivity throws on a detached
     * fragment.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
