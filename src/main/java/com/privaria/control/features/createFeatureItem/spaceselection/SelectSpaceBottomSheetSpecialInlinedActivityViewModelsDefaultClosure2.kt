/*
 * Chooses the creation extras for an activity-scoped view model: the producer's result when a
 * producer is given, otherwise the host activity's default extras.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SelectSpaceBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback is read on each call and throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }
}
