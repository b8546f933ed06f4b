/*
 * Returns the hosting activity's default ViewModelProvider factory, used whenever the activity's
 * store lacks the requested view model.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FillRFIDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
