/*
 * Returns the host activity's view model store, so the resulting view models are scoped to the
 * activity, not this fragment.
 */
package com.privaria.control.features.simpleSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SimpleSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
