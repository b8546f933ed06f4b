/*
 * Returns the host activity's view model store, so view models kept there belong to the activity
 * rather than the fragment.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FillIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(
    val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
