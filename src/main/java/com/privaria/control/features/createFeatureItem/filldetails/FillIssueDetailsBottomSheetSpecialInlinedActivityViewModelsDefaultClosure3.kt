/*
 * Returns the default view model factory of the activity hosting the given fragment, and reads it
 * afresh on each call.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FillIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
