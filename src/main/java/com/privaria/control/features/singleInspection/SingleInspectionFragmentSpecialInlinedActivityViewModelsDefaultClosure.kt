/*
 * Returns the host activity's ViewModelStore, so view models resolved through it live in the
 * activity, not the fragment.
 */
package com.privaria.control.features.singleInspection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// activity view model store of the fragment
class SingleInspectionFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
