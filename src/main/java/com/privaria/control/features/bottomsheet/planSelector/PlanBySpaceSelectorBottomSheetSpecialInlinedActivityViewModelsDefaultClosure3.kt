/*
 * Returns, when invoked, the factory that the fragment's host activity uses to build view models
 * by default.
 */
package com.privaria.control.features.bottomsheet.planSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PlanBySpaceSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
