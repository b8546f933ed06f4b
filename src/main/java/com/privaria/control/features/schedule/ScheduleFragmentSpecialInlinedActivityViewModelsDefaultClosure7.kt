/*
 * Gives the host activity's ViewModelStore, tying stored ViewModels to the activity, not the
 * fragment.
 */
package com.privaria.control.features.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
