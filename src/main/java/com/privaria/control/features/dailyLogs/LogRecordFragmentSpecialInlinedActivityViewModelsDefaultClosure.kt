/*
 * Returns the hosting activity's ViewModelStore, so view models are scoped to the activity; call
 * it only while the fragment is attached.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LogRecordFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
