/*
 * Returns the host activity's ViewModelStore, so any view model requested through it is shared
 * with the activity and its other fragments.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddManpowerLogBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
