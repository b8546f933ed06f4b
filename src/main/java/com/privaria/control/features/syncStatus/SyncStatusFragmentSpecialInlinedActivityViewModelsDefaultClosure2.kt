package com.privaria.control.features.syncStatus

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the CreationExtras from the given producer, falling back to the
 * parent activity's default CreationExtras.
 */
class SyncStatusFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * A non-null producer always wins. The activity's default extras are used only when no
     * producer is passed.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
