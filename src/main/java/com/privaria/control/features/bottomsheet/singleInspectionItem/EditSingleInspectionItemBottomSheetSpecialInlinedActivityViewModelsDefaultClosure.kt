/*
 * Supplies the hosting activity's ViewModelStore, so view models are scoped to that activity.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditSingleInspectionItemBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
