/*
 * Supplies the hosting activity's ViewModelStore, so view models looked up through it are scoped
 * to the activity.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlanShareFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
