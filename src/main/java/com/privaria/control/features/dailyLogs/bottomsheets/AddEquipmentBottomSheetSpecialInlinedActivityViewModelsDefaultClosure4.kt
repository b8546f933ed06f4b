/*
 * Returns the host activity's ViewModelStore, so view models are shared with the activity and
 * survive the fragment.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddEquipmentBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
