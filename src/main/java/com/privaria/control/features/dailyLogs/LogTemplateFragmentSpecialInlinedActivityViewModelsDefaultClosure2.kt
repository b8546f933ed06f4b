package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the given extras, falling back to the activity's default creation extras.
 */
class LogTemplateFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        // Caller-supplied extras take precedence. The activity's default extras are used only when
        // no producer is given or it returns null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
