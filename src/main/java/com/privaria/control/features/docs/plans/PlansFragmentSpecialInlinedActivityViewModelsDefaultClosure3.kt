/*
 * Returns the host activity's default ViewModelProvider.Factory for building activity-scoped view
 * models; requireActivity throws if the fragment is detached.
 */
package com.privaria.control.features.docs.plans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PlansFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
