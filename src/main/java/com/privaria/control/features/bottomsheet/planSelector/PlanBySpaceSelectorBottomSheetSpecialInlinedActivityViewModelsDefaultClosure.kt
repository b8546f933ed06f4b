package com.privaria.control.features.bottomsheet.planSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's ViewModelStore so the view model is shared with the activity.
 */
class PlanBySpaceSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so this must run only while
     * attached.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
