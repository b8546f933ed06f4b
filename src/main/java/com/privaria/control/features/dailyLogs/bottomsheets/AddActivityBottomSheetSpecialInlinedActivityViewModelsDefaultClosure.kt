/*
 * Returns the host activity's ViewModelStore, sharing view models with that activity;
 * requireActivity throws if the fragment is detached.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddActivityBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore by {
        fragment.requireActivity().viewModelStore
    }
