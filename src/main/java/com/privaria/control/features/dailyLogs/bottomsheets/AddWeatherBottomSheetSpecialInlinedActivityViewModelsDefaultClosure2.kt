package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the host activity's default creation extras
class AddWeatherBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    /**
     * A null producer, or a producer that returns null, falls back to the activity's extras, and
     * requireActivity throws if the fragment is not attached.
     */
    override operator fun invoke(): CreationExtras
        = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
