/*
 * Looks up the default view model factory of the fragment's host activity each time it is invoked.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FillIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(
    val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
