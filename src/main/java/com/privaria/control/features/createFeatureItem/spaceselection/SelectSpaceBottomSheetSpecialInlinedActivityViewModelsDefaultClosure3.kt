/*
 * Returns the host activity's default ViewModelProvider factory, looked up at call time rather
 * than stored.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectSpaceBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment has no activity, so calling this before
        // attachment fails.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
