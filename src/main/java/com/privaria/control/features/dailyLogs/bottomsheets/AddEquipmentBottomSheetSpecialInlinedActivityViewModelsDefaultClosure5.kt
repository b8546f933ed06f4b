/*
 * Picks the CreationExtras for an activity-scoped view model, using the supplied producer before
 * the activity's defaults.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AddEquipmentBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one returning null, falls back to the activity's defaults; a
        // detached fragment throws.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
