/*
 * Returns the ViewModelStore owned by the fragment's host activity, not the fragment's own store.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Only valid while attached; requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
