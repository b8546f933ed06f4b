/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating ViewModels.
 */
package com.privaria.control.features.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached to an activity yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
