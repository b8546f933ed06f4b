/*
 * Supplies the host activity's ViewModelStore, so view models are scoped to the activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FillIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
