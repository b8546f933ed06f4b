/*
 * Supplies the host activity's ViewModelStore, so the resulting view models are scoped to the
 * activity, not the fragment.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddManpowerLogBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
