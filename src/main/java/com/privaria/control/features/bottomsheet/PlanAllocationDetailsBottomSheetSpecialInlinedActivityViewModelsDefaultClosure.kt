package com.privaria.control.features.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Internal class for implementation detail of [activityViewModels].
 *
 * @suppress
 */
class PlanAllocationDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Returns the same [ViewModelStore] as the activity associated with this fragment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
