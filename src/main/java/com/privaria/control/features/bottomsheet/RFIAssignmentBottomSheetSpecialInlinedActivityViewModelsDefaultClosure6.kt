/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models for this sheet are
 * created with the activity's factory.
 */
package com.privaria.control.features.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RFIAssignmentBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        fun invoke(): ViewModelProvider.Factory {
            val defaultViewModelProviderFactory =
                fragment.requireActivity().defaultViewModelProviderFactory
            return defaultViewModelProviderFactory
        }

        // The call resolves to the local function above, not to this method.
        return invoke()
    }
}
