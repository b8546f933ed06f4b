/*
 * Returns the host activity's default ViewModelProvider factory, fetched fresh on each call.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectSpaceBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        // Throws through requireActivity if the fragment is not yet attached to an activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
