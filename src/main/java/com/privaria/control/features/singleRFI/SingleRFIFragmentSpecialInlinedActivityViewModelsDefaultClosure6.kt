/*
 * Returns the host activity's default ViewModel factory each time it is invoked, so
 * activity-scoped view models can be built lazily.
 */
package com.privaria.control.features.singleRFI

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SingleRFIFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
