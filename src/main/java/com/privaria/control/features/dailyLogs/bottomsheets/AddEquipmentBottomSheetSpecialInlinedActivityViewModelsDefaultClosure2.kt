/*
 * Picks the CreationExtras used to build a view model scoped to the host activity, preferring a
 * supplied producer.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AddEquipmentBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If the producer is null or returns null, the activity's default extras are used;
        // requireActivity throws when the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
