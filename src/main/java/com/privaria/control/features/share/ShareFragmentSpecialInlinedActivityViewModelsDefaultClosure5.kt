/*
 * Chooses the CreationExtras for creating a view model, using the given producer when present and
 * the activity defaults otherwise.
 */
package com.privaria.control.features.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached, but only when the producer is null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
