/*
 * Returns the host activity's ViewModelStore, so stored view models are shared at activity scope;
 * requires an attached fragment.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlanDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
