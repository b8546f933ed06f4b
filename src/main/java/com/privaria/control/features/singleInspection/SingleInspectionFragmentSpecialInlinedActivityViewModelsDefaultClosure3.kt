/*
 * Returns the host activity's default ViewModelProvider.Factory for creating view models;
 * requireActivity throws when the fragment is detached.
 */
package com.privaria.control.features.singleInspection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SingleInspectionFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
