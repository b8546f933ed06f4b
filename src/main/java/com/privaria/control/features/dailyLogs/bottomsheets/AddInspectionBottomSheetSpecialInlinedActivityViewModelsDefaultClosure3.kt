/*
 * Returns the host activity's default ViewModelProvider factory; requireActivity throws
 * IllegalStateException if the fragment is not attached at call time.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddInspectionBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
