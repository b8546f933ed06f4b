/*
 * Supplies the host activity's ViewModelStore, making the view model shared with the activity and
 * not scoped to the fragment.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SingleInspectionItemBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
