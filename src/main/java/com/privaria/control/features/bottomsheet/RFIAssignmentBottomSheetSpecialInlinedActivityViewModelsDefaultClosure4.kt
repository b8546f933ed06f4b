/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are stored with
 * the activity rather than the fragment.
 */
package com.privaria.control.features.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RFIAssignmentBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        fun invoke(): ViewModelStore {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            val viewModelStore = fragment.requireActivity().viewModelStore
            return viewModelStore
        }

        // This call resolves to the local function above, not to this method itself, so there is
        // no recursion.
        return invoke()
    }
}
