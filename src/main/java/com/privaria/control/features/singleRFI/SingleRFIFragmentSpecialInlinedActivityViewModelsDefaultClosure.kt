package com.privaria.control.features.singleRFI

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Produces ViewModelStore from the ViewModelStoreOwner of the hosting Activity.
class SingleRFIFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so invoke only after attach.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
