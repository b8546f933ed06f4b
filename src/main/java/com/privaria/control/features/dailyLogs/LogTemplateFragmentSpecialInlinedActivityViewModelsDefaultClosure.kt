/*
 * Lazily yields the activity's view model store, so view models kept there are scoped to the
 * activity rather than to this fragment.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's activity.
 */
class LogTemplateFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached to an activity when invoked.
        return fragment.requireActivity().viewModelStore
    }
}
