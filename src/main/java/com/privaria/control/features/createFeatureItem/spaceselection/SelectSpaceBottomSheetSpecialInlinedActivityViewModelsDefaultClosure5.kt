/*
 * Resolves creation extras: a non-null producer's result wins; with no producer, the host
 * activity's default extras are used.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SelectSpaceBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is fetched only for the fallback, and that fetch throws if the fragment is
        // detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }
}
