/*
 * Supplies the hosting activity's ViewModelStore, so view models are scoped to the activity rather
 * than the fragment.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FillRFIDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
