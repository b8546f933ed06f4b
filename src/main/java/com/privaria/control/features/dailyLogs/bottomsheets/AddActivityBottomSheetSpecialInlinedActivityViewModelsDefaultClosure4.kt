/*
 * Returns the host activity's ViewModelStore, so view models obtained through it share the
 * activity's lifetime.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddActivityBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment,
) : () -> ViewModelStore by {
        fragment.requireActivity().viewModelStore
    }
