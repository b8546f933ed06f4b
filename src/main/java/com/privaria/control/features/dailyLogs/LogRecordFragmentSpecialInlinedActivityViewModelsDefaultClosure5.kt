/*
 * Uses the producer's extras when one exists and returns non-null; otherwise it uses the
 * activity's default creation extras, which requires attachment.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LogRecordFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
