/*
 * Supplies the host activity's ViewModelStore, so view models looked up through it are shared with
 * the activity and outlive this fragment.
 */
package com.privaria.control.features.bottomsheet.planSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainPlanSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
