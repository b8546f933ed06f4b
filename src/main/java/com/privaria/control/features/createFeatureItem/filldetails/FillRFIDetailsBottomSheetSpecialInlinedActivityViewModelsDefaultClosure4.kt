/*
 * Returns the hosting activity's ViewModelStore, sharing view model instances across the activity
 * and its fragments.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FillRFIDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
