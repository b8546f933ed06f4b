package com.privaria.control.features.singleRFI

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Produces ViewModelStore from the ViewModelStoreOwner of the hosting Activity.
class SingleRFIFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Scopes the ViewModel to the Activity, so it is shared with other fragments and outlives this
     * one.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
