/*
 * Returns the host activity's default ViewModelProvider.Factory for creating view models;
 * requireActivity throws when the fragment is not attached.
 */
package com.privaria.control.features.plansFolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PlansFolderFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
