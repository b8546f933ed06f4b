/*
 * Produces CreationExtras for view model creation, preferring the supplied producer and otherwise
 * using the host activity's defaults.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AddDeliveryBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When extrasProducer is null, this call chain yields null and execution reaches the
        // fallback.
        extrasProducer?.invoke()?.let { return it }
        // Falls back to the activity's default extras.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
