/*
 * Supplies the host activity's ViewModelStore so view models are shared at activity scope; it
 * throws if the fragment is detached.
 */
package com.privaria.control.features.rfi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
