/*
 * Returns the host activity's ViewModelStore, so view models live at activity scope; it throws if
 * the fragment is detached.
 */
package com.privaria.control.features.rfi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
