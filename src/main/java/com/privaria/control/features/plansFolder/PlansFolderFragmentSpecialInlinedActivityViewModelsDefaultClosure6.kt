/*
 * Hands out the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment has no activity.
 */
package com.privaria.control.features.plansFolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PlansFolderFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
