/*
 * Returns the host activity's default ViewModelProvider factory for creating view models;
 * requireActivity throws if the fragment is not attached.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PlanDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
