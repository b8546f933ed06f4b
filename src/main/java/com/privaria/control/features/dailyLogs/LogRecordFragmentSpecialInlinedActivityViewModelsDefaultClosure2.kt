/*
 * Returns the producer's creation extras, falling back to the activity's default extras when there
 * is no producer or it returns null.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LogRecordFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
