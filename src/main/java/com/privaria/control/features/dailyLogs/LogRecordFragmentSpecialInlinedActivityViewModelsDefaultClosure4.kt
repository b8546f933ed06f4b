/*
 * Yields the activity's ViewModelStore, giving activity scope to the view models it backs; this
 * requires an attached fragment.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LogRecordFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
