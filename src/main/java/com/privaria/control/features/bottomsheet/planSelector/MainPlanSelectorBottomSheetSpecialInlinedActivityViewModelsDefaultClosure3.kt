/*
 * Supplies the activity's default ViewModelProvider.Factory, so view models are built the same way
 * the host activity builds them.
 */
package com.privaria.control.features.bottomsheet.planSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MainPlanSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Needs an attached fragment, because requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
