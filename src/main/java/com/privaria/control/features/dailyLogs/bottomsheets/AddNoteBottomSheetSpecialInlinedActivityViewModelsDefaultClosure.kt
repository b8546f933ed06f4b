/*
 * Returns the hosting activity's ViewModelStore, so view models created through it live as long as
 * the activity.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddNoteBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
