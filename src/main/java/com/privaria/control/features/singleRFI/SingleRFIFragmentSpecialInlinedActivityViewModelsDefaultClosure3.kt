/*
 * Supplies the factory for activity-scoped view models by reading the hosting activity's default
 * factory on each call; requireActivity throws IllegalStateException when the fragment is
 * detached.
 */
package com.privaria.control.features.singleRFI

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Produces Factory from the hosting Activity.
class SingleRFIFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
