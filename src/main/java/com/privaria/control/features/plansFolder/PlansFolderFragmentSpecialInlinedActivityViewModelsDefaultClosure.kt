/*
 * Returns the host activity's ViewModelStore, so view models outlive the fragment; requireActivity
 * throws when the fragment is unattached.
 */
package com.privaria.control.features.plansFolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlansFolderFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
