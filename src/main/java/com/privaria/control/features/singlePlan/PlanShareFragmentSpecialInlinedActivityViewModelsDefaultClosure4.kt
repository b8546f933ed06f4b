/*
 * Supplies the hosting activity's ViewModelStore, so any view model resolved through it is shared
 * at activity scope.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlanShareFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
