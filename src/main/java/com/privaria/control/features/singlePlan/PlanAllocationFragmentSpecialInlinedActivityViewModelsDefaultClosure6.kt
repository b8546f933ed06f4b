/*
 * Returns the host activity's default view model factory for activity-scoped view models.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity makes this throw if called before attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
